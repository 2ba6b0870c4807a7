package com.obbedex.app.weiget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.banner.BannerAutoRunnable;
import app.banner.BannerDataObserver;
import app.banner.BannerSmoothScroller;

import java.lang.reflect.Field;

/**
 * A looping banner on a ViewPager2. Its adapter holds the real pages between two copies: the last
 * real page first, then pages 1..realCount, then the first real page again, so pages
 * startPosition (1) to realCount are real. Autoplay moves one page every autoPlayInterval ms over
 * scrollDuration ms and jumps back from the end copy to the start without animation.
 */
public class PengPengViewPager extends FrameLayout {

    public final ViewPager2 viewPager;
    public final Runnable autoPlayRunnable = new BannerAutoRunnable(this);
    public final RecyclerView.AdapterDataObserver dataObserver = new BannerDataObserver(this);
    public boolean autoPlay = true;
    public int autoPlayInterval = 3000;
    public int scrollDuration = 800;
    public int startPosition = 1;
    public int currentPosition = 1;
    public int realCount;
    public boolean smoothScroll = true;

    public PengPengViewPager(Context context) {
        this(context, null);
    }

    public PengPengViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        useSlowLayoutManager();
    }

    /**
     * Puts a PagerLayoutManager in the pager's RecyclerView, so page changes take scrollDuration.
     * If ViewPager2 does not allow it, its own layout manager stays.
     */
    public final void useSlowLayoutManager() {
        try {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            PagerLayoutManager layoutManager = new PagerLayoutManager(this);
            Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
            field.setAccessible(true);
            field.set(viewPager, layoutManager);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception ignored) {
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager.setAdapter(adapter);
        realCount = Math.max(0, adapter.getItemCount() - 2);
        setCurrentPager(this, 0);
        startAutoPlay();
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlayRunnable);
        if (autoPlay && realCount > 1) {
            postDelayed(autoPlayRunnable, autoPlayInterval);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * The real page shown, 0 to realCount - 1.
     */
    public int getCurrentPager() {
        if (realCount == 0) {
            return 0;
        }
        return ((currentPosition - startPosition) % realCount + realCount) % realCount;
    }

    /**
     * Static accessors for the helpers in app.banner.
     */
    public static void setCurrentPager(PengPengViewPager pager, int page) {
        pager.currentPosition = pager.startPosition + page;
        pager.viewPager.setCurrentItem(pager.currentPosition, false);
    }

    public static Runnable getAutoPlayRunnable(PengPengViewPager pager) {
        return pager.autoPlayRunnable;
    }

    public static int getCurrentPosition(PengPengViewPager pager) {
        return pager.currentPosition;
    }

    public static void increaseCurrentPosition(PengPengViewPager pager) {
        pager.currentPosition++;
    }

    public static int getStartPosition(PengPengViewPager pager) {
        return pager.startPosition;
    }

    public static int getRealCount(PengPengViewPager pager) {
        return pager.realCount;
    }

    public static ViewPager2 getViewPager(PengPengViewPager pager) {
        return pager.viewPager;
    }

    public static void setSmoothScroll(PengPengViewPager pager, boolean smoothScroll) {
        pager.smoothScroll = smoothScroll;
    }

    public static int getAutoPlayInterval(PengPengViewPager pager) {
        return pager.autoPlayInterval;
    }

    public static int getScrollDuration(PengPengViewPager pager) {
        return pager.scrollDuration;
    }

    /**
     * The pager's layout manager: a smooth page change scrolls with BannerSmoothScroller, whose
     * speed follows scrollDuration.
     */
    public static class PagerLayoutManager extends LinearLayoutManager {
        public final PengPengViewPager pager;

        public PagerLayoutManager(PengPengViewPager pager) {
            super(pager.getContext(), RecyclerView.HORIZONTAL, false);
            this.pager = pager;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            BannerSmoothScroller scroller = new BannerSmoothScroller(this, recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}

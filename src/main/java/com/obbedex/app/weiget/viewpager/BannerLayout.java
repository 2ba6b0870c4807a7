package com.obbedex.app.weiget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.weiget.viewpager.layoutmanager.BannerLayoutManager;

import app.banner.BannerAutoPlayHandler;
import app.banner.BannerScrollListener;
import app.banner.layout.BannerSnapHelper;

/**
 * A banner on a RecyclerView: the pages are laid out by a BannerLayoutManager (current page
 * centred, repeating), a BannerSnapHelper centres the page after each fling, and while idle it
 * moves on by one page every autoPlayDuration ms. Touching it pauses the play until it is idle
 * again.
 */
public class BannerLayout extends FrameLayout {

    public static final int WHAT_AUTO_PLAY = 1000;

    public final RecyclerView recyclerView;
    public final BannerLayoutManager bannerLayoutManager;
    public final Handler handler = new Handler(Looper.getMainLooper(), new BannerAutoPlayHandler(this));
    public int autoPlayDuration = 4000;
    public boolean autoPlaying = true;
    public boolean playing;
    /**
     * The page autoplay moves from; it counts on past the last page, the layout manager wraps it.
     */
    public int currentIndex;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        bannerLayoutManager = new BannerLayoutManager(0);
        recyclerView.setLayoutManager(bannerLayoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        new BannerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new BannerScrollListener(this));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
        setPlaying(true);
    }

    /**
     * Starts or stops the autoplay loop; with autoplay off, or fewer than two pages, it never
     * starts.
     */
    public synchronized void setPlaying(boolean playing) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean canPlay = playing && autoPlaying && adapter != null && adapter.getItemCount() > 1;
        if (canPlay && !this.playing) {
            handler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
        } else if (!canPlay) {
            handler.removeMessages(WHAT_AUTO_PLAY);
        }
        this.playing = canPlay;
    }

    @Override
    public void onDetachedFromWindow() {
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    /**
     * Static accessors for the helpers in app.banner.
     */
    public static int getWhatAutoPlay(BannerLayout layout) {
        return WHAT_AUTO_PLAY;
    }

    public static int getCurrentIndex(BannerLayout layout) {
        return layout.currentIndex;
    }

    public static void setCurrentIndex(BannerLayout layout, int index) {
        layout.currentIndex = index;
    }

    public static void increaseCurrentIndex(BannerLayout layout) {
        layout.currentIndex++;
    }

    public static BannerLayoutManager getBannerLayoutManager(BannerLayout layout) {
        return layout.bannerLayoutManager;
    }

    public static RecyclerView getRecyclerView(BannerLayout layout) {
        return layout.recyclerView;
    }

    public static int getAutoPlayDuration(BannerLayout layout) {
        return layout.autoPlayDuration;
    }
}

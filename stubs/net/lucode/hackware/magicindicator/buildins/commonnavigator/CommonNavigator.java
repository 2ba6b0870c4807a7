// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no reachable registry
// serves: only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles side by side in a horizontal scroller, with its indicator behind them.
 * Page changes reach the titles as onSelected/onDeselected and, as a page moves, onEnter/onLeave
 * with the fraction of the way it has come or gone; they also reach the indicator.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /** How far each title's page is in place, 0 to 1. */
    private float[] entered = new float[0];
    private int selected;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    public void setLeftPadding(int leftPadding) {
        titleContainer.setPadding(leftPadding, 0, titleContainer.getPaddingRight(), 0);
    }

    public void setRightPadding(int rightPadding) {
        titleContainer.setPadding(titleContainer.getPaddingLeft(), 0, rightPadding, 0);
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titles.clear();
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                indicatorContainer.addView((View) indicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        // Start from the opposite of the wanted state, so that every title is told where it is.
        entered = new float[count];
        for (int i = 0; i < count; i++) {
            entered[i] = i == selected ? 0f : 1f;
        }
        if (count > 0) {
            titles.get(selected).onSelected(selected, count);
            moveTo(selected, 0f, true);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = titleContainer.getLeft() + child.getLeft();
            data.mTop = titleContainer.getTop() + child.getTop();
            data.mRight = titleContainer.getLeft() + child.getRight();
            data.mBottom = titleContainer.getTop() + child.getBottom();
            positions.add(data);
        }
        indicator.onPositionDataProvide(positions);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float now = position + positionOffset;
        boolean leftToRight = now >= lastScroll;
        lastScroll = now;
        moveTo(position, positionOffset, leftToRight);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.size();
        if (position >= 0 && position < count && position != selected) {
            int old = selected;
            selected = position;
            if (old < count) {
                titles.get(old).onDeselected(old, count);
            }
            titles.get(position).onSelected(position, count);
            // While the pager scrolls, onPageScrolled moves the titles; a jump has no scrolling.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                lastScroll = position;
                moveTo(position, 0f, position > old);
            }
            View child = titleContainer.getChildAt(position);
            if (child != null) {
                // The scroller moves only when a page is selected, smoothly centring that title;
                // the library's navigator by default also moves its scroll position along with the
                // pager's scrolling.
                int x = titleContainer.getLeft() + child.getLeft() - (scrollView.getWidth() - child.getWidth()) / 2;
                scrollView.smoothScrollTo(Math.max(0, x), 0);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * The page at position is 1 - offset in place and the next one offset; all others are out.
     * Titles are told only of a change.
     */
    private void moveTo(int position, float offset, boolean leftToRight) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            float want = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            if (want == entered[i]) {
                continue;
            }
            if (want > entered[i]) {
                titles.get(i).onEnter(i, count, want, leftToRight);
            } else {
                titles.get(i).onLeave(i, count, 1f - want, leftToRight);
            }
            entered[i] = want;
        }
    }
}

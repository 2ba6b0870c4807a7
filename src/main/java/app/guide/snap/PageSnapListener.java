/*
 * Turns RecyclerView scroll callbacks into ViewPager2.OnPageChangeCallback events for a list whose
 * pages rest with side insets. updatePageState computes the current page and how far it is
 * scrolled; onScrollStateChanged and onScrolled use that snapshot to report scroll state, page
 * selection and scroll progress. The internal scrollState, the last dispatched state and the
 * target fields carry a gesture from its start through settling to idle, and resetState clears
 * them at each idle. The RecyclerView must already have a LinearLayoutManager at construction.
 */
package app.guide.snap;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ScreenUtil;
import app.util.DensityUtils;

/**
 * @description: 分页监听
 */
public class PageSnapListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    // 内部状态：0 空闲，1 手动拖动，4 由 beginSettle(true) 开始
    public int scrollState;
    public ViewPager2.OnPageChangeCallback pageListener;

    /**
     * Last state sent to pageListener; dispatchState uses it to drop repeats.
     */
    public int dispatchedState;
    public PageState pageState;

    /**
     * Page a settle is heading to, set by the first scroll after release; NO_POSITION when
     * unknown.
     */
    public int pendingTarget;
    /**
     * Page current when the gesture began, compared with the final page to decide whether to
     * report a selection.
     */
    public int targetPosition;
    public boolean smoothRequested;
    public boolean scrolled;

    public boolean restoreRequested;
    /**
     * Set when a drag turns into settling, so that the next onScrolled computes pendingTarget.
     */
    public boolean awaitingSettle;

    public PageSnapListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        this.pageState = new PageState();
        resetState();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滚动状态
        if (!(scrollState == 1 && dispatchedState == RecyclerView.SCROLL_STATE_DRAGGING)
                && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            //开始拖动
            beginSettle(false);
            // The drag start has been recorded and reported, so the settling and idle checks below
            // are skipped.
            return;
        }

        // On release after a drag, settling is reported only if the list actually moved, and
        // awaitingSettle lets the next onScrolled pick the target page.
        if (isDragging() && newState == RecyclerView.SCROLL_STATE_SETTLING) {
            //松手后开始惯性滑动
            if (scrolled) {
                dispatchState(RecyclerView.SCROLL_STATE_SETTLING);
                awaitingSettle = true;
            }
            return;
        }

        if (isDragging() && newState == RecyclerView.SCROLL_STATE_IDLE) {
            //拖动结束
            boolean dispatchIdle = false;
            // The drag ended without settling, so the final page position decides the outcome.
            updatePageState();
            if (scrolled) {
                // If the list moved, idle is reported only when a page is fully aligned (offset
                // 0), after a selection if the page differs from where the drag began; otherwise
                // nothing is reported and the state is kept.
                if (pageState.offsetPx == 0) {
                    if (targetPosition != pageState.position) {
                        dispatchPageSelected(pageState.position);
                    }
                    dispatchIdle = true;
                }
            } else {
                //scrolled = false
                if (pageState.position != RecyclerView.NO_POSITION) {
                    // If the list never moved, the current page is reported with zero offset and
                    // the gesture ends.
                    dispatchPageScrolled(pageState.position, 0f, 0);
                }
                dispatchIdle = true;
            }

            if (dispatchIdle) {
                dispatchState(RecyclerView.SCROLL_STATE_IDLE);
                resetState();
            }
        }

        // In state 2, when restoreRequested is set and the list goes idle aligned on a page, a
        // changed page is selected (NO_POSITION is sent as 0) and idle is reported.
        if (scrollState == 2) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && restoreRequested) {
                boolean dispatchIdle = false;

                updatePageState();
                if (pageState.offsetPx == 0) {
                    if (pendingTarget != pageState.position) {
                        int noneNegPosition = pageState.position == RecyclerView.NO_POSITION
                                ? 0 : pageState.position;
                        dispatchPageSelected(noneNegPosition);
                    }
                    dispatchIdle = true;
                }

                if (dispatchIdle) {
                    dispatchState(RecyclerView.SCROLL_STATE_IDLE);
                    resetState();
                }
            }
        }
    }

    public final boolean isDragging() {
        // Both a user drag (1) and a gesture begun with beginSettle(true) (4) count as dragging.
        return scrollState == 1 || scrollState == 4;
    }

    public final void resetState() {
        scrollState = 0;
        dispatchedState = RecyclerView.SCROLL_STATE_IDLE;
        pageState.reset();
        targetPosition = RecyclerView.NO_POSITION;
        pendingTarget = RecyclerView.NO_POSITION;
        awaitingSettle = false;
        scrolled = false;
        smoothRequested = false;
        restoreRequested = false;
    }

    /**
     * Fills pageState with the current page, its pixel offset and its fractional offset, or resets
     * it to NO_POSITION and zero when no page view is found.
     */
    public final void updatePageState() {
        // 缓存
        PageState pageState = this.pageState;

        int currentPagePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        pageState.position = currentPagePosition;

        if (currentPagePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            pageState.reset();
            return;
        }

        // 找到当前item
        View pageView = layoutManager.findViewByPosition(currentPagePosition);
        if (pageView == null) {
            //当firstVisiblePosition是不可见的时候这里会返回null
            pageState.reset();
            return;
        }

        // 当前View呈现出来的left与right
        int leftItemEdge;
        // Sets where a settled page's left edge rests: the second-to-last item sits 8 dp from the
        // right screen edge, and any other page is centred with a 20 dp allowance. For example, a
        // 1080 px screen, a 900 px page and 20 dp as 60 px give (1080 - 900 - 60) / 2 = 60.
        if (currentPagePosition == layoutManager.getItemCount() - 2) {
            leftItemEdge = Math.round(ScreenUtil.screenWidth - pageView.getWidth() - DensityUtils.dp2px(8f));
        } else {
            leftItemEdge = Math.round((ScreenUtil.screenWidth - pageView.getWidth() - DensityUtils.dp2px(20f)) * 0.5F);
        }

        int rightItemEdge = pageView.getWidth() + pageView.getLeft();
        if (rightItemEdge <= leftItemEdge) {
            // 当前View的右边坐标已经小于了左边坐标 证明需要滑动到下一个页面
            currentPagePosition = Math.min(currentPagePosition + 1, lastVisiblePosition);
            pageState.position = currentPagePosition;

            // 重新拿到滑动过后的View
            View realTimeView = layoutManager.findViewByPosition(currentPagePosition);
            if (realTimeView == null) {
                pageState.reset();
                return;
            } else {
                pageView = realTimeView;
            }
        }

        int pageLeft = layoutManager.getLeftDecorationWidth(pageView);
        int pageRight = layoutManager.getRightDecorationWidth(pageView);
        int pageTop = layoutManager.getTopDecorationHeight(pageView);
        int pageBottom = layoutManager.getBottomDecorationHeight(pageView);

        ViewGroup.LayoutParams params = pageView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            pageLeft += marginParams.leftMargin;
            pageRight += marginParams.rightMargin;
            pageTop += marginParams.topMargin;
            pageBottom += marginParams.bottomMargin;
        }

        final int pageHeight = pageView.getHeight() + pageTop + pageBottom;
        final int pageWidth = pageView.getWidth() + pageLeft + pageRight;

        final boolean isHorizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        int pageSize = pageHeight;

        int offsetPx;
        if (isHorizontal) {
            // The first page's size is reduced by 7 dp and its right inset, and its offset ignores
            // the resting edge; other pages are measured from leftItemEdge plus the right inset.
            pageSize = pageState.position == 0 ? pageWidth - DensityUtils.dp2px(7f) - pageRight : pageWidth;
            offsetPx =
                    pageView.getLeft()
                            - pageLeft
                            - recyclerView.getPaddingLeft() - (pageState.position != 0 ? (leftItemEdge + pageRight) : 0);
        } else {
            offsetPx =
                    pageView.getTop()
                            - pageTop
                            - recyclerView.getPaddingTop();
        }
        // Negated so the offset grows as the page moves toward the start. For example, page 3 with
        // left -240, no insets or padding and leftItemEdge 60 gives 300 px, and with a width of
        // 900 a positionOffset of about 0.333.
        offsetPx = -offsetPx;
        pageState.offsetPx = offsetPx;
        pageState.positionOffset = pageSize == 0 ? 0f : ((float) offsetPx) / pageSize;
    }

    public final void dispatchState(int newState) {
        // In state 3, nothing is reported while the last state sent is idle.
        if (scrollState == 3 && dispatchedState == RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (dispatchedState == newState) {
            return;
        }
        dispatchedState = newState;
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrolled = true;
        updatePageState();

        if (awaitingSettle) {
            awaitingSettle = false;
            // On the first scroll after release into settling, direction comes from dy, or from dx
            // when dy is 0, with zero counted as forward. An unaligned page in that direction
            // makes the next page the target; for example, page 2 at offset 120 with dx 15 gives
            // pendingTarget 3.
            boolean goingForward = dy > 0 || (dy == 0 && dx >= 0);
            pendingTarget = (goingForward && pageState.offsetPx != 0) ? (pageState.position + 1) : pageState.position;
            dispatchPageSelected(pendingTarget);
        } else if (scrollState == 0) {
            // Not dragging: report the currently-selected page.
            int noneNegPosition = pageState.position == RecyclerView.NO_POSITION
                    ? 0 : pageState.position;
            dispatchPageSelected(noneNegPosition);
        }

        // Scroll progress is sent on every call, with NO_POSITION mapped to 0 so listeners never
        // get a negative page.
        int noneNegPosition = pageState.position == RecyclerView.NO_POSITION
                ? 0 : pageState.position;
        dispatchPageScrolled(noneNegPosition, pageState.positionOffset, pageState.offsetPx);
        // With no pending target, alignment on any page ends the gesture; nothing ends here while
        // dragging is the last reported state.
        if ((pageState.position == pendingTarget || pendingTarget == RecyclerView.NO_POSITION)
                && pageState.offsetPx == 0
                && dispatchedState != RecyclerView.SCROLL_STATE_DRAGGING) {
            // Position of target page has been reached, and page offset is 0
            dispatchState(RecyclerView.SCROLL_STATE_IDLE);
            resetState();
        }
    }

    /**
     * Starts a gesture: records whether it is smooth, sets state 4 or 1, fixes the page it started
     * from, and reports dragging even for a smooth start.
     */
    public final void beginSettle(boolean smooth) {
        smoothRequested = smooth;
        scrollState = smooth ? 4 : 1;

        // If we were waiting for a settle to begin, use the target we were
        // already given, if there was one. Otherwise fall back to the first
        // visible item.
        if (pendingTarget != RecyclerView.NO_POSITION) {
            targetPosition = pendingTarget;
            pendingTarget = RecyclerView.NO_POSITION;
        } else if (targetPosition == RecyclerView.NO_POSITION) {
            targetPosition = getFirstVisiblePosition();
        }
        dispatchState(RecyclerView.SCROLL_STATE_DRAGGING);
    }

    /**
     * 设置页面监听
     *
     * @param listener 页面监听
     */
    public void setPageListener(ViewPager2.OnPageChangeCallback listener) {
        this.pageListener = listener;
    }

    /**
     * 被选中时
     *
     * @param position 位置
     */
    public final void dispatchPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    /**
     * 滚动时
     *
     * @param position       位置
     * @param positionOffset 位置偏移
     * @param positionOffsetPixels 位置偏移像素
     */
    public final void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }


    /**
     * Snapshot written by updatePageState: the current page, its fractional offset and its pixel
     * offset.
     */
    private static final class PageState {
        public int position;
        public float positionOffset;
        public int offsetPx;

        public PageState() {
        }

        public void reset() {
            position = RecyclerView.NO_POSITION;
            positionOffset = 0.0f;
            offsetPx = 0;
        }
    }

    public final int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }
}

/*
 * Makes a BannerLayoutManager snap pages to centred items. It installs itself as the
 * RecyclerView's fling listener and adds a scroll listener. Fast flings become a smooth scroll by
 * a whole number of items, and after scrolling stops the nearest item is nudged to centre.
 * attachToRecyclerView is the entry point and must run after the layout manager is set, since any
 * other manager type leaves the helper unattached. The snapping flag is shared with
 * BannerSnapScrollListener so that the centring scroll it starts does not trigger another.
 */
package app.banner.layout;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.weiget.viewpager.layoutmanager.BannerLayoutManager;

/**
 * 使BannerLayoutManager可以正常居中翻页
 */
public class BannerSnapHelper extends RecyclerView.OnFlingListener {
    /**
     * Created in attachToRecyclerView and used only to compute fling distances.
     */
    public Scroller scroller;
    public RecyclerView recyclerView;
    /**
     * True while a centring scroll started by the scroll listener is running. It is cleared by the
     * next idle state, or straight away when no correction is needed.
     */
    public boolean snapping = false;

    public BannerSnapHelper() {
    }

    public static boolean isSnapping(BannerSnapHelper helper) {
        return helper.snapping;
    }
    public final RecyclerView.OnScrollListener scrollListener = (RecyclerView.OnScrollListener) (new BannerSnapScrollListener(this));

    /**
     * Throws if another fling listener is already installed, since a RecyclerView holds a single
     * fling listener.
     */
    public void setupRecyclerView() throws IllegalStateException {
        if (recyclerView.getOnFlingListener()!=null){
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
    }

    public static boolean setSnapping(BannerSnapHelper helper, boolean snapping) {

        helper.snapping = snapping;
        return snapping;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        BannerLayoutManager lm = (BannerLayoutManager) layoutManager;

        // 不满足条件的手势，return false;
        if (layoutManager == null) {
            return false;
        }
        if (recyclerView.getAdapter() == null) {
            return false;
        }
        // In finite mode, a fling at either end offset returns false and is left to RecyclerView's
        // default handling.
        if (!lm.isInfinite() && (lm.offset == lm.getMaxOffset() || lm.offset == lm.getMinOffset()))
            return false;
        int minVelocity = recyclerView.getMinFlingVelocity();
        // Simulates a fling from 0 with unbounded limits just to read where it would stop. The
        // final X or Y is the fling distance in pixels.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int offset;
        int position;
        if (lm.orientation == 1 && Math.abs(velocityY) > minVelocity) {
            position = lm.getCurrentPosition();
            // Converts the fling distance into whole items: pixels divided by item interval and
            // distance ratio, truncated. For example, finalY 900, interval 300 and ratio 1 move 3
            // items.
            offset = (int) ((double) scroller.getFinalY() / (double) lm.interval / (double) lm.getDistanceRatio());
            // Reverse layout flips the direction of travel.
            if (lm.getReverseLayout()) {
                recyclerView.smoothScrollToPosition(position - offset);
            } else {
                recyclerView.smoothScrollToPosition(position + offset);
            }
        }

        // Horizontal counterpart of the branch above, using X velocity and distance.
        if (lm.orientation == 0 && Math.abs(velocityX) > minVelocity) {
            position = lm.getCurrentPosition();
            offset = (int) ((double) scroller.getFinalX() / (double) lm.interval / (double) lm.getDistanceRatio());
            if (lm.getReverseLayout()) {
                recyclerView.smoothScrollToPosition(position - offset);
            } else {
                recyclerView.smoothScrollToPosition(position + offset);
            }
        }

        // Returns true even when velocity was below the minimum, so the fling is consumed without
        // moving.
        return true;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Re-attaching to the same view does nothing. Attaching to a different view first removes
        // the listeners from the old one.
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            destroyCallbacks();
        }

        this.recyclerView = recyclerView;
        // Passing null only detaches.
        if (this.recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof BannerLayoutManager)) {
            return;
        }
        setupRecyclerView();
        this.scroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        // Centres the current item straight away and reports it as selected.
        snapToCurrentView((BannerLayoutManager) layoutManager, ((BannerLayoutManager) layoutManager).onPageChangeListener);

    }


    /**
     * Scrolls by the layout manager's offset-to-centre along its orientation, where 1 is vertical.
     * When the item is already centred, it clears snapping instead. The page listener hears the
     * current position either way.
     */
    public void snapToCurrentView(BannerLayoutManager layoutManager, BannerLayoutManager.OnPageChangeListener pageListener) {
        int offset = layoutManager.getOffsetToCenter();

        if (offset != 0) {
            if (layoutManager.getOrientation() == 1) {
                recyclerView.smoothScrollBy(0, offset);
            } else {
                recyclerView.smoothScrollBy(offset, 0);
            }

        } else {
            snapping = false;
        }

        if (pageListener != null) {
            pageListener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }

    /**
     * Undoes setupRecyclerView's listener registrations on the current view.
     */
    public void destroyCallbacks() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(null);
    }

}

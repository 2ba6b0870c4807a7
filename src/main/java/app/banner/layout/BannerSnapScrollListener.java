/*
 * Scroll listener for BannerSnapHelper. It forwards every scroll-state change to the page
 * listener. When a real scroll comes to rest, it asks the helper to centre the nearest item, using
 * the helper's snapping flag so that the centring scroll's own stop does not start another.
 */
package app.banner.layout;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.weiget.viewpager.layoutmanager.BannerLayoutManager;

public class BannerSnapScrollListener extends RecyclerView.OnScrollListener {
    public final BannerSnapHelper owner;

    public BannerSnapScrollListener(BannerSnapHelper owner) {
        this.owner = owner;
    }

    /**
     * Set by any nonzero movement in onScrolled, so only an idle state that follows actual
     * movement leads to snapping.
     */
    public boolean scrolling = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        BannerLayoutManager layoutManager = ((BannerLayoutManager) mLayoutManager);
        BannerLayoutManager.OnPageChangeListener pageListener = layoutManager.onPageChangeListener;
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(newState);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            // The first idle starts a centring scroll. The idle that ends that scroll just clears
            // the flag.
            if (!BannerSnapHelper.isSnapping(owner)) {
                BannerSnapHelper.setSnapping(owner, true);
                owner.snapToCurrentView(layoutManager, pageListener);
            } else {
                BannerSnapHelper.setSnapping(owner, false);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            scrolling = true;
        }
    }
}

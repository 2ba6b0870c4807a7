/*
 * Pauses banner auto-play while the RecyclerView moves horizontally and resumes it once scrolling
 * goes idle. It also keeps the BannerLayout's stored index in step with the layout manager's
 * current position.
 */
package app.banner;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.weiget.viewpager.BannerLayout;

public class BannerScrollListener extends RecyclerView.OnScrollListener {
    public final BannerLayout bannerLayout;

    public BannerScrollListener(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only horizontal movement pauses play. Vertical-only scrolls leave it untouched.
        if (dx != 0) {
            bannerLayout.setPlaying(false);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        int position = BannerLayout.getBannerLayoutManager(bannerLayout).getCurrentPosition();
        Log.d("xxx", "onScrollStateChanged");
        // Syncing the index here keeps the auto-play handler's index check matching after a manual
        // swipe.
        if (BannerLayout.getCurrentIndex(bannerLayout) != position) {
            BannerLayout.setCurrentIndex(bannerLayout, position);
        }

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            bannerLayout.setPlaying(true);
        }
    }
}

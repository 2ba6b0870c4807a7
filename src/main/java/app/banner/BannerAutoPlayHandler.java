/*
 * Drives banner auto-play through a Handler message loop. Each auto-play message advances the
 * BannerLayout's current index, smooth-scrolls its RecyclerView to that index, and queues the next
 * message after the auto-play duration, so the loop keeps itself going.
 */
package app.banner;

import android.os.Handler;
import android.os.Message;

import com.obbedex.app.weiget.viewpager.BannerLayout;

public class BannerAutoPlayHandler implements Handler.Callback {
    public final BannerLayout bannerLayout;

    public BannerAutoPlayHandler(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // The banner advances only when the stored index matches the layout manager's position. If
        // it doesn't match, no new message is sent and the chain stops.
        if (msg.what == BannerLayout.getWhatAutoPlay(bannerLayout) && BannerLayout.getCurrentIndex(bannerLayout) == BannerLayout.getBannerLayoutManager(bannerLayout).getCurrentPosition()) {
            BannerLayout.increaseCurrentIndex(bannerLayout);
            BannerLayout.getRecyclerView(bannerLayout).smoothScrollToPosition(BannerLayout.getCurrentIndex(bannerLayout));
            bannerLayout.handler.sendEmptyMessageDelayed(BannerLayout.getWhatAutoPlay(bannerLayout), BannerLayout.getAutoPlayDuration(bannerLayout));
        }
        return false;
    }
}

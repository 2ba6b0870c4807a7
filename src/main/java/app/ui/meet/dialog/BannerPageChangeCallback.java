/*
 * Pauses the banner auto-scroll while the user drags the pager and restarts it 3000 ms after the
 * pager settles.
 */
package app.ui.meet.dialog;

import androidx.viewpager2.widget.ViewPager2;

public class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VipDialog owner;

    public BannerPageChangeCallback(VipDialog vipDialog) {
        this.owner = vipDialog;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // The flag limits restarts to settles that follow a drag. Idle events from the
            // handler's own setCurrentItem find the flag false, so they do not reschedule
            // anything.
            if (VipDialog.isPageScrolling(owner)) {
                VipDialog.setPageScrolling(owner, false);
                VipDialog.getAutoScrollHandler(owner).removeCallbacksAndMessages(null);
                VipDialog.getAutoScrollHandler(owner).sendEmptyMessageDelayed(0, 3000);
            }
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            VipDialog.getAutoScrollHandler(owner).removeCallbacksAndMessages(null);
            VipDialog.setPageScrolling(owner, true);
        }
    }
}

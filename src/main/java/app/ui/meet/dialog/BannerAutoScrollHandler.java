/*
 * Advances the VIP dialog's permission pager one page per message. It then clears queued messages
 * and posts one more 3000 ms out, so only a single tick stays pending.
 */
package app.ui.meet.dialog;

import android.os.Handler;
import android.os.Message;

public class BannerAutoScrollHandler extends Handler {
    public final VipDialog owner;

    public BannerAutoScrollHandler(VipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int current = VipDialog.getPermissionPager(owner).getCurrentItem();
        // With 3 permissions, page 2 wraps to 0. The list must be non-empty, or the modulo throws.
        int next = (current + 1) % VipDialog.getCachedInfo().getPermissions().size();
        VipDialog.getPermissionPager(owner).setCurrentItem(next);
        VipDialog.getAutoScrollHandler(owner).removeCallbacksAndMessages(null);
        VipDialog.getAutoScrollHandler(owner).sendEmptyMessageDelayed(0, 3000);
    }
}

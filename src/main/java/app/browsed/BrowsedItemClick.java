/*
 * Handles a tap on a row of the who-viewed-me list: some users get the VIP dialog, and all others
 * open UserIndexActivity for the tapped row.
 */
package app.browsed;

import android.view.View;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.bybrowsed.ByBrowsedActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import app.session.UserCache;
import app.ui.meet.dialog.VipDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @description 谁看过我item点击
 */
public class BrowsedItemClick implements OnItemClickListener {

    public final ByBrowsedActivity activity;

    public BrowsedItemClick(ByBrowsedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //非姐姐&非vip
        if (UserCache.getUser().getSex() != Sex.WOMAN && !UserCache.isVip()) {
            // Reached when the cached user's sex is anything but WOMAN and UserCache.isVip() is
            // false; the dialog gets the activity's context, lifecycle provider and loading view,
            // plus the fixed argument 2.
            VipDialog.showVipDialog(ByBrowsedActivity.getAppContext(activity), ByBrowsedActivity.getLifecycleProvider(activity), activity.showLoading(true), 2);
        } else {
            // position indexes the activity's adapter; the row's userId and the tapped view are
            // passed on.
            UserIndexActivity.start(ByBrowsedActivity.getHostContext(activity), ByBrowsedActivity.getAdapter(activity).getItem(position).getUserId(), view);
        }
    }

}

/*
 * Handles a tap on a whole who-likes-me row: users whose sex is not WOMAN and who are not VIP get
 * the VIP dialog, and others open UserIndexActivity for the tapped row's userId.
 */
package app.like;

import android.view.View;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.bylike.ByLikeActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import app.session.UserCache;
import app.ui.meet.dialog.VipDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @description 谁喜欢我item点击
 */
public class LikeItemClick implements OnItemClickListener {

    public final ByLikeActivity activity;

    public LikeItemClick(ByLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //非姐姐&非vip
        if (UserCache.getUser().getSex() != Sex.WOMAN && !UserCache.isVip()) {
            // The dialog gets the activity's host context, loader A and loading view, plus the
            // fixed argument 2.
            VipDialog.showVipDialog(ByLikeActivity.hostContext(activity), ByLikeActivity.getLoaderA(activity), activity.showLoading(true), 2);
        } else {
            // position indexes the activity's list adapter, and the tapped view is passed along
            // too.
            UserIndexActivity.start(ByLikeActivity.activityContext(activity), ByLikeActivity.getListAdapter(activity).getItem(position).getUserId(), view);
        }
    }

}

/*
 * Handles taps on the follow and unfollow buttons inside who-likes-me rows; users whose sex is not
 * WOMAN and who are not VIP get the VIP dialog instead, whichever button they tapped.
 */
package app.like;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.bylike.ByLikeActivity;

import app.session.UserCache;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.meet.dialog.VipDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * @description 谁喜欢我点击
 */
public class LikeChildClick implements OnItemChildClickListener {

    public final ByLikeActivity activity;


    public LikeChildClick(ByLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        //非姐姐&非vip
        if (UserCache.getUser().getSex() != Sex.WOMAN && !UserCache.isVip()) {
            // Same gate as LikeItemClick; the dialog gets the root context, loader B and loading
            // view, plus the fixed argument 2.
            VipDialog.showVipDialog(ByLikeActivity.rootContext(activity), ByLikeActivity.getLoaderB(activity), activity.showLoading(true), 2);
        } else {
            switch (view.getId()) {
                // Following needs no confirmation: the row's adapter item goes straight to
                // toggleFollow.
                case R.id.tv_like:
                    // 关注
                    ((LikePresenter) ByLikeActivity.getPresenterB(activity)).toggleFollow(ByLikeActivity.getListAdapter(activity).getItem(position));
                    break;
                case R.id.tv_unlike:// 取消关注
                    // Unfollowing asks first; the positive button carries the cancel text and no
                    // listener, while the negative button carries UnlikeConfirmListener, which
                    // performs the toggle.
                    ConfirmDialog.Builder b = new ConfirmDialog.Builder(ByLikeActivity.appContext(activity));
                    b.setTitle("确定取消关注吗?");
                    b.setPositiveText(R.string.cancel);
                    // Only position is stored in the listener, and the adapter item is looked up
                    // when the button is tapped.
                    b.setNegativeButton(R.string.positive_login,
                            new UnlikeConfirmListener(this, position));
                    b.show();
                    break;
            }
        }
    }

}

/*
 * Carries out the action picked in the more-options bottom sheet. It reads the user and presenter
 * from the activity held by the MoreOptionsClickListener that created it. Each case matches an
 * item id added there.
 */
package app.userindex.ui;

import android.content.DialogInterface;

import com.obbedex.app.ui.complaint.ComplaintActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * 弹出的对话框的监听
 */
public class MoreOptionsDialogListener implements DialogInterface.OnClickListener {

    public final MoreOptionsClickListener dialogListener;

    public MoreOptionsDialogListener(MoreOptionsClickListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 1:
                // The black state is read again at click time. An already blacklisted user is
                // removed at once, while adding goes through the block dialog first.
                if (UserIndexActivity.getUserInfo(dialogListener.activity).isBlack()) {
                    // 已经拉黑，直接解除拉黑
                    UserIndexPresenter presenter = UserIndexActivity.getPresenter(dialogListener.activity);
                    presenter.setUserBlacklisted(UserIndexActivity.getUserId2(dialogListener.activity), false);
                } else {
                    // 加入黑名单
                    UserIndexActivity.invokeShowBlockDialog(dialogListener.activity);
                }
                break;
            case 2:
                // The complaint screen gets the activity's context and the profile's user id.
                ComplaintActivity.start(UserIndexActivity.getContext(dialogListener.activity), UserIndexActivity.getUserId2(dialogListener.activity));
                break;
            case 3:
                // Item 3 sends likeUser with false; the result comes back through
                // LikeUserCallback.
                UserIndexPresenter presenter = UserIndexActivity.getPresenterForLove(dialogListener.activity);
                presenter.likeUser(UserIndexActivity.getUserId2(dialogListener.activity), false);
                break;
        }
    }
}

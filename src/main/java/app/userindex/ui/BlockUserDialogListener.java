/*
 * Confirms blacklisting the profile's user. On click it dismisses the dialog and asks the
 * presenter to add that user id to the blacklist.
 */
package app.userindex.ui;

import android.content.DialogInterface;

import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * 把用户加入黑名单
 */
public class BlockUserDialogListener implements DialogInterface.OnClickListener {

    public final UserIndexActivity activity;

    public BlockUserDialogListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so every button this listener is attached to triggers the
        // blacklist request.
        dialog.dismiss();

        UserIndexPresenter presenter = UserIndexActivity.getPresenterForLike(activity);
        presenter.setUserBlacklisted(UserIndexActivity.getUserId2(activity), true);
    }
}

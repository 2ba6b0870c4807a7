/*
 * Deletes one active once the user confirms it in a dialog, sending the request through the
 * activity's presenter.
 */
package app.userindex.ui;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.userindex.UserIndexActivity;

public class DeleteActiveDialogListener implements DialogInterface.OnClickListener {

    public final UserIndexActivity activity;
    public final UserActiveList.Ret active;

    public DeleteActiveDialogListener(UserIndexActivity activity, UserActiveList.Ret active) {
        this.activity = activity;
        this.active = active;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so any button this listener is attached to dismisses the dialog
        // and deletes the active. The result arrives in DeleteActiveCallback.
        dialog.dismiss();
        UserIndexPresenter presenter = UserIndexActivity.getPresenterForWechat(activity);
        presenter.deleteActive(active);
    }
}

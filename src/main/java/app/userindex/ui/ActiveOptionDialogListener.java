/*
 * Handles a choice in the options dialog for one of the user's actives. Choice 0 starts the delete
 * confirmation for the active the dialog was opened for.
 */
package app.userindex.ui;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * 活动的删除
 */
public class ActiveOptionDialogListener implements DialogInterface.OnClickListener {

    public final UserIndexActivity activity;
    public final UserActiveList.Ret active;

    public ActiveOptionDialogListener(UserIndexActivity activity, UserActiveList.Ret active) {
        this.activity = activity;
        this.active = active;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for every choice; choices other than 0 do nothing else.
        dialog.dismiss();
        if (which == 0) {
            UserIndexActivity.invokeConfirmDelete(activity, active);
        }
    }
}

/*
 * Opens the complaint screen for the profile's user from a dialog choice, passing the activity's
 * context and the user id.
 */
package app.userindex.ui;

import android.content.DialogInterface;

import com.obbedex.app.ui.complaint.ComplaintActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * 用户投诉功能
 */
public class ComplaintDialogListener implements DialogInterface.OnClickListener {

    public final UserIndexActivity activity;

    public ComplaintDialogListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only choice 0 starts the complaint screen; for every choice the dialog is dismissed
        // first.
        if (which == 0) {
            ComplaintActivity.start(UserIndexActivity.getContextForDialog(activity), UserIndexActivity.getUserId2(activity));
        }
    }
}

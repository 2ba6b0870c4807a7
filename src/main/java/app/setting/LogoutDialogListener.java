/*
 * Dialog button handler for logging out: whatever button fires, it closes the dialog first and
 * then asks the shared ActivityStack to log out, using the settings activity's context.
 */
package app.setting;

import android.content.DialogInterface;

import app.session.ActivityStack;
import com.obbedex.app.ui.setting.SettingActivity;

public class LogoutDialogListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityStack.getInstance().logout(SettingActivity.contextOf(activity));
    }
}

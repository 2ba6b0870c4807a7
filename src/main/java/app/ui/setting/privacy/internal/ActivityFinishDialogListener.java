package app.ui.setting.privacy.internal;

import android.content.DialogInterface;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

public class ActivityFinishDialogListener implements DialogInterface.OnClickListener {

    public final PrivacySettingActivity activity;

    public ActivityFinishDialogListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this dialog first, then hands on to showDialog. The pressed button is
        // ignored.
        dialog.dismiss();
        activity.showDialog();
    }
}

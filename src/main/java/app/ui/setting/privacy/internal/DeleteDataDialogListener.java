package app.ui.setting.privacy.internal;

import android.content.DialogInterface;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

public class DeleteDataDialogListener implements DialogInterface.OnClickListener {

    public final PrivacySettingActivity activity;

    public DeleteDataDialogListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button closes the dialog and clears data. The pressed button is not checked.
        dialog.dismiss();
        activity.presenter.clearData();
    }
}

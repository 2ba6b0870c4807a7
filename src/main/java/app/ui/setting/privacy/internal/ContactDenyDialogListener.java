package app.ui.setting.privacy.internal;

import android.content.DialogInterface;

import app.client.core.util.AppExitHelper;

public class ContactDenyDialogListener implements DialogInterface.OnClickListener {

    public final ContactPermissionConsumer consumer;

    public ContactDenyDialogListener(ContactPermissionConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button closes the dialog and then exits the whole app.
        dialog.dismiss();
        AppExitHelper.exitApp();
    }
}

/*
 * Action-button handler of the missing-permission dialog built by VerifyResultConsumer: it closes
 * the dialog first and then exits the whole app through AppExitHelper.
 */
package app.ui.auth.authstatus.callback;

import android.content.DialogInterface;

import app.client.core.util.AppExitHelper;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final VerifyResultConsumer parent;

    public DialogDismissClickListener(VerifyResultConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppExitHelper.exitApp();
    }
}

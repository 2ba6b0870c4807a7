/*
 * Dialog button handler that dismisses whichever dialog delivered the click and then calls
 * AppExitHelper.exit, so the window closes before the exit runs. The button index is ignored.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.client.core.util.AppExitHelper;

import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;

public class UpdateDialogCancelListener implements DialogInterface.OnClickListener {


    public final UpdateDialog dialog;

    public UpdateDialogCancelListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AppExitHelper.exit();
    }
}

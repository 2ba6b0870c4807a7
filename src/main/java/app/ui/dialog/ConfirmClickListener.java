/*
 * Agree handler for PrivacyPolicyDialog: with a listener set it reports which as -1,
 * DialogInterface.BUTTON_POSITIVE, and does not dismiss; with no listener the dialog simply
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog dialog;

    public ConfirmClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public void onClick(View view) {
        if(PrivacyPolicyDialog.getListener(this.dialog) != null) {
            PrivacyPolicyDialog.getListener(this.dialog).onClick(this.dialog, -1);
            return;
        }
        this.dialog.dismiss();
    }
}

/*
 * Sends a confirm click on the VIP choice dialog to its positiveListener with BUTTON_POSITIVE,
 * leaving dismissal to that listener. With no listener, the dialog simply dismisses.
 */
package app.ui.meet.dialog;

import android.content.DialogInterface;
import android.view.View;

public class DialogConfirmClickListener implements View.OnClickListener {
    public final VipChoiceDialog dialog;

    public DialogConfirmClickListener(VipChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (VipChoiceDialog.getPositiveListener(dialog) != null) {
            VipChoiceDialog.getPositiveListener(dialog).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else {
            dialog.dismiss();
        }
    }
}

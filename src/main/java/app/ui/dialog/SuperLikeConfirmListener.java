/*
 * Positive-button handler for SuperLikeDialog. It passes BUTTON_POSITIVE to the dialog's click
 * listener when one is set, and that listener then owns closing the dialog; with none set, the
 * click just dismisses.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;

public class SuperLikeConfirmListener implements View.OnClickListener {

    public final SuperLikeDialog dialog;

    public SuperLikeConfirmListener(SuperLikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (SuperLikeDialog.getClickListener(dialog) != null) {
            SuperLikeDialog.getClickListener(dialog).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else {
            dialog.dismiss();
        }
    }
}

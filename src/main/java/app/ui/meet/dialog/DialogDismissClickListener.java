/*
 * Dismisses the given VipChoiceDialog on click. VipChoiceDialog sets it on dialog_vip_close on
 * every show.
 */
package app.ui.meet.dialog;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final VipChoiceDialog dialog;

    public DialogDismissClickListener(VipChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

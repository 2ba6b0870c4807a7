/*
 * Closes the VIP choice dialog, then opens the VIP purchase dialog through
 * VipDialog.showVipDialog, passing it a new LoadingDialog on the same context.
 */
package app.ui.meet.dialog;

import android.view.View;

public class LoadingDialogClickListener implements View.OnClickListener {
    public final VipChoiceDialog dialog;

    public LoadingDialogClickListener(VipChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        VipDialog.showVipDialog(dialog.getContext(), null, new LoadingDialog(dialog.getContext()), 0);
    }
}

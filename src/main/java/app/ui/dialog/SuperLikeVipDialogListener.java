/*
 * Dismisses the SuperLikeDialog, then opens VipDialog at page 0 with null provider and dialog
 * arguments; it shows at once when VIP info is cached, and otherwise after the request returns.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.meet.dialog.VipDialog;

import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;

public class SuperLikeVipDialogListener implements View.OnClickListener {

    public final SuperLikeDialog dialog;

    public SuperLikeVipDialogListener(SuperLikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        VipDialog.showVipDialog(dialog.getContext(), null, null, 0);
    }
}

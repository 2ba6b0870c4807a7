/*
 * Same action as SuperLikePrivilegeListener: dismisses the SuperLikeDialog, then starts
 * PrivilegeActivity from its context with the fixed value 257.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;

public class SuperLikeVipListener implements View.OnClickListener {

    public final SuperLikeDialog dialog;

    public SuperLikeVipListener(SuperLikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PrivilegeActivity.start(dialog.getContext(), 257);
    }
}

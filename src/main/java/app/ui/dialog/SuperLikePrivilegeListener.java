/*
 * Dismisses the SuperLikeDialog first, then starts PrivilegeActivity from the dialog's context,
 * passing the fixed value 257.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;

public class SuperLikePrivilegeListener implements View.OnClickListener {

    public final SuperLikeDialog dialog;

    public SuperLikePrivilegeListener(SuperLikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PrivilegeActivity.start(dialog.getContext(), 257);
    }
}

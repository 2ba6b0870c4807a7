/*
 * Same action as PrivilegeOpenClickListener. VipChoiceDialog attaches it to the left button in
 * simple mode when reverse is off.
 */
package app.ui.meet.dialog;

import android.view.View;

import com.obbedex.app.ui.privilege.PrivilegeActivity;

public class PrivilegeOpenSecondaryClickListener implements View.OnClickListener {
    public final VipChoiceDialog dialog;

    public PrivilegeOpenSecondaryClickListener(VipChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PrivilegeActivity.start(dialog.getContext(), 257);
    }
}

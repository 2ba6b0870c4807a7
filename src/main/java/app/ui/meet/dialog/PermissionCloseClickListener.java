/*
 * Closes the VIP dialog on click, with no other side effect.
 */
package app.ui.meet.dialog;

import android.view.View;

public class PermissionCloseClickListener implements View.OnClickListener {
    public final VipDialog owner;

    public PermissionCloseClickListener(VipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}

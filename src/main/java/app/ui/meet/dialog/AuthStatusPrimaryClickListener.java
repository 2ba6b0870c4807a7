/*
 * Dismisses the VIP choice dialog, then starts AuthStatusActivity from the dialog's context, which
 * is still valid after dismiss.
 */
package app.ui.meet.dialog;

import android.view.View;

import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

public class AuthStatusPrimaryClickListener implements View.OnClickListener {
    public final VipChoiceDialog dialog;

    public AuthStatusPrimaryClickListener(VipChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AuthStatusActivity.start(dialog.getContext());
    }
}

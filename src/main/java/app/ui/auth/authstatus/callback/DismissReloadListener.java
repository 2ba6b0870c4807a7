/*
 * Reloads the status screen's data each time the dialog it is attached to is dismissed, whatever
 * caused the dismissal.
 */
package app.ui.auth.authstatus.callback;

import android.content.DialogInterface;

import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

public class DismissReloadListener implements DialogInterface.OnDismissListener {
    public final AuthStatusActivity activity;

    public DismissReloadListener(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.loadData();
    }
}

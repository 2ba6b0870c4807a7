/*
 * Receives a boolean outcome that decides whether face verification may start. True goes straight
 * on to request a face token. False shows a confirm dialog that explains the missing permission;
 * its cancel button has no listener, and its action button exits the app through
 * DialogDismissClickListener.
 */
package app.ui.auth.authstatus.callback;

import com.obbedex.app.R;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import app.ui.meet.dialog.ConfirmDialog;

import io.reactivex.functions.Consumer;

public class VerifyResultConsumer implements Consumer<Boolean> {
    public final AuthStatusActivity activity;

    public VerifyResultConsumer(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean acceptable) throws Exception {
        if (acceptable.booleanValue()) {
            activity.presenter.requestFaceToken();
            return;
        }
        ConfirmDialog.Builder cancel = new ConfirmDialog.Builder(activity.context);
        cancel.setTitle(R.string.hint);
        cancel.setMessage(R.string.no_permission_face);
        cancel.setPositiveButton(R.string.cancel, null);
        cancel.setNegativeButton(R.string.no_permission_action, new DialogDismissClickListener(this));
        cancel.show();
    }
}

package app.session;

import android.app.Dialog;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

/**
 * Shows the "checking" dialog of a check the user started while it runs. The check at start has
 * no dialog.
 */
public class DialogDismissCallback implements IUpdateChecker {
    public final Dialog dialog;

    public DialogDismissCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBeforeCheck() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onAfterCheck() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

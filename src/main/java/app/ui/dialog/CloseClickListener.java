/*
 * Dismisses the PrivacyPolicyDialog on click, which also stops and destroys its WebView through
 * the dialog's dismiss override.
 */
package app.ui.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog dialog;

    public CloseClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

/*
 * Confirm handler for CountdownDialog: with a listener set it reports which as -1,
 * DialogInterface.BUTTON_POSITIVE, and leaves dismissal to that listener; without one it
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

public class ConfirmButtonListener implements View.OnClickListener {
    public final CountdownDialog dialog;

    public ConfirmButtonListener(CountdownDialog countdownDialog) {
        this.dialog = countdownDialog;
    }

    @Override
    public void onClick(View view) {
        if(CountdownDialog.getListener(this.dialog) != null) {
            CountdownDialog.getListener(this.dialog).onClick(this.dialog, -1);
            return;
        }
        this.dialog.dismiss();
    }
}

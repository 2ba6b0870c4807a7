/*
 * Drives CountdownDialog: each tick shows the dialog's current count and then lowers it by one,
 * and finishing dismisses the dialog.
 */
package app.ui.meet.dialog;

import android.os.CountDownTimer;

import com.obbedex.app.R;

public class DialogCountDownTimer extends CountDownTimer {
    public final CountdownDialog dialog;

    public DialogCountDownTimer(CountdownDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onTick(long l) {
        // Clamps at 0 so a late tick never prints a negative number. For example, a count of -1 is
        // reset and shown as 0.
        if (CountdownDialog.getCount(dialog) < 0) {
            CountdownDialog.setCount(dialog, 0);
        }

        dialog.countText.setText(dialog.getContext().getString(R.string.tips_dialog_count, CountdownDialog.getCount(dialog)));
        CountdownDialog.decrementCount(dialog);
    }
}

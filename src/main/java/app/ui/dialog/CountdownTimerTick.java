/*
 * Drives CountdownDialog's countdown text from an Android CountDownTimer, writing through the
 * dialog's static setters.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

public class CountdownTimerTick extends CountDownTimer {
    public final CountdownDialog dialog;

    public CountdownTimerTick(CountdownDialog countdownDialog, long time, long delimiter) {
        super(time, delimiter);
        this.dialog = countdownDialog;
    }

    @Override
    public void onFinish() {
        // The last onTick can leave up to one interval on the clock, so finish forces zero and the
        // text reads 00:00:00.
        CountdownDialog.setRemainingMillis(dialog, 0);
        CountdownDialog.updateCountdown(dialog);
    }

    /**
     * Sets the dialog's count from millisUntilFinished, then redraws the text.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        CountdownDialog.setRemainingMillis(this.dialog, (int) millisUntilFinished);
        CountdownDialog.updateCountdown(this.dialog);
    }
}

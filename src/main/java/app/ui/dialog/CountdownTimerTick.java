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

    }

    /**
     * Subtracts a fixed 1000 ms per tick from the dialog's count, rather than using
     * millisUntilFinished, then redraws the text.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        CountdownDialog countdownDialog = this.dialog;
        CountdownDialog.setRemainingMillis(countdownDialog, CountdownDialog.getRemainingMillis(countdownDialog) - 1000);
        CountdownDialog.updateCountdown(this.dialog);
    }
}

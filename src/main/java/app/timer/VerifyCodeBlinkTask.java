/*
 * Timer task that toggles the verify-code field's cursor visibility on each run and requests a
 * redraw. postInvalidate is used because a TimerTask runs on the timer's own thread, not the UI
 * thread.
 */
package app.timer;

import com.obbedex.app.weiget.verify.VerifyCodeEditText;

import java.util.TimerTask;

public class VerifyCodeBlinkTask extends TimerTask{
    public final VerifyCodeEditText editText;

    public VerifyCodeBlinkTask(VerifyCodeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        VerifyCodeEditText.setCursorShowing(editText, !VerifyCodeEditText.isCursorShowing(editText));
        editText.postInvalidate();
    }
}

/*
 * Drives the resend countdown on the verify-code screen. Each tick lowers the activity's seconds
 * counter and shows it in a disabled-style label, and the finish makes resending possible again.
 */
package app.verifycode.login;

import com.obbedex.app.R;
import android.os.CountDownTimer;

import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import app.util.ResourceUtils;

public class CodeCountDownTimer extends CountDownTimer {

    public final VerifyCodeActivity activity;

    public CodeCountDownTimer(VerifyCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The shown number comes from the activity's counter, which drops once per tick, not from
        // millisUntilFinished.
        VerifyCodeActivity.decrementRemainingSeconds(activity);
        activity.mTvTime.setTextAppearance(R.style.TextLinkDisable);
        activity.mTvTime.setText(activity.getString(R.string.verify_code_resend_time, VerifyCodeActivity.getRemainingSeconds(activity)));
    }

    @Override
    public void onFinish() {
        VerifyCodeActivity.setCanResend(activity, true);
        activity.mTvTime.setTextAppearance(R.style.TextLink);
        // The color is set after the appearance so that the style cannot override it.
        activity.mTvTime.setTextColor(ResourceUtils.getColor(R.color.text_selected));
        activity.mTvTime.setText(R.string.verify_code_resend);
    }
}

/*
 * Handles the resend control. Only when the code is flagged as expired does it clear the flag and
 * reset the code input; otherwise a click does nothing here.
 */
package app.verifycode.login;

import android.view.View;

import com.obbedex.app.ui.verifycode.VerifyCodeActivity;

public class ResendClickListener implements View.OnClickListener {

    public final VerifyCodeActivity activity;

    public ResendClickListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VerifyCodeActivity.isCodeExpired(activity)) {
            VerifyCodeActivity.setCodeExpired(activity, false);
            activity.mVcetCode.reset();
        }
    }
}

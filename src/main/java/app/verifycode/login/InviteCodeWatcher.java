/*
 * Keeps the next button tied to the code state. Any change disables it. A complete code enables
 * it, calls hideKeyboard for the code field and submits at once by calling onNext, just as the
 * button does.
 */
package app.verifycode.login;

import app.session.KeyboardHeightWatcher;
import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class InviteCodeWatcher implements VerifyCodeEditText.OnVerifyCodeListener {

    public final VerifyInviteCodeActivity activity;

    public InviteCodeWatcher(VerifyInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChanged(CharSequence code) {
        activity.mBtnNext.setEnabled(false);
    }

    @Override
    public void onCodeComplete(CharSequence code) {
        activity.mBtnNext.setEnabled(true);
        KeyboardHeightWatcher.hideKeyboard(activity.mVcetCode);
        activity.onNext();
    }
}

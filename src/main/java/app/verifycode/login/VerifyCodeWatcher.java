/*
 * Submits the verification code as soon as it is complete. It calls hideKeyboard for the code
 * field, then calls loginByPhone with the activity's country code and phone and the entered text.
 * Edits before completion do nothing, and each completion sends one login request.
 */
package app.verifycode.login;

import app.session.KeyboardHeightWatcher;
import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class VerifyCodeWatcher implements VerifyCodeEditText.OnVerifyCodeListener {

    public final VerifyCodeActivity activity;

    public VerifyCodeWatcher(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChanged(CharSequence code) {
    }

    @Override
    public void onCodeComplete(CharSequence code) {
        KeyboardHeightWatcher.hideKeyboard(activity.mVcetCode);
        VerifyCodePresenter presenter = VerifyCodeActivity.getPresenter(activity);
        presenter.loginByPhone(VerifyCodeActivity.getCountryCode(activity),
                VerifyCodeActivity.getPhone(activity), code.toString());
    }
}

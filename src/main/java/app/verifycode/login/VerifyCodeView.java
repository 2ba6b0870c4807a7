/*
 * What the verify-code screen must provide: presenter intake, messages, a loading dialog,
 * onLoginFailed (which SendCodeCallback calls on success) and showLoginResult.
 */
package app.verifycode.login;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.user.LoginResult;

public interface VerifyCodeView extends ValueReceiver<VerifyCodePresenter>, MessageSink, LoadingDialogView {

    void onLoginFailed();

    void showLoginResult(LoginResult loginResult);
}

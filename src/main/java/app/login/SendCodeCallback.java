/*
 * Turns the send-code reply into view calls: a failure shows the error's description and a success
 * calls onCodeSent. The dialog given to the constructor goes to the ApiCallback base class.
 */
package app.login;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class SendCodeCallback extends ApiCallback {
    public final LoginPresenterImpl presenter;

    public SendCodeCallback(LoginPresenterImpl presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        LoginPresenterImpl.getView(this.presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel model) {
        LoginPresenterImpl.getView(this.presenter).onCodeSent();
    }
}

/*
 * Reply handler for the send-code request. Success calls the view's onLoginFailed, and failure
 * shows the exception's description, both through the presenter's static view accessor. The dialog
 * is given to the ApiCallback base.
 */
package app.verifycode.login;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class SendCodeCallback extends ApiCallback {

    public final VerifyCodePresenterImpl presenter;

    public SendCodeCallback(VerifyCodePresenterImpl presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel model) {
        VerifyCodePresenterImpl.getView(presenter).onLoginFailed();
    }

    @Override
    public void onFailure(ApiException ex) {
        VerifyCodePresenterImpl.getView(presenter).handleMessage(ex.describe());
    }
}

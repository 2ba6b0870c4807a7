/*
 * Completes a phone login in two steps. After the server login succeeds, it logs into IM with the
 * returned user id and IM token, and LoginSuccessCallback then shows the result. A server failure
 * shows its description instead.
 */
package app.verifycode.login;

import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;
import app.network.ImLoginHelper;

public class LoginByPhoneCallback extends ApiCallback<LoginResult> {

    public final VerifyCodePresenterImpl presenter;

    public LoginByPhoneCallback(VerifyCodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<LoginResult> model) {
        ImLoginHelper.login(model.getData().getUserId(),
                model.getData().getImToken(),
                new LoginSuccessCallback(this, model));
    }

    @Override
    public void onFailure(ApiException ex) {
        VerifyCodePresenterImpl.getView(presenter).handleMessage(ex.describe());
    }
}

/*
 * Final step of phone login, run when the IM login answers. It keeps the server's login model
 * because the data passed to onSuccess is ignored, and the view receives the stored LoginResult.
 * An IM failure shows its description instead.
 */
package app.verifycode.login;

import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiException;
import app.common.ApiSubscriber;

public class LoginSuccessCallback extends ApiSubscriber {

    public final LoginByPhoneCallback holder;
    public final ResultModel<LoginResult>  model;

    public LoginSuccessCallback(LoginByPhoneCallback holder,
                                ResultModel<LoginResult> model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        VerifyCodePresenterImpl.getView(holder.presenter)
                .showLoginResult(this.model.getData());
    }

    @Override
    public void onFailure(ApiException ex) {
        VerifyCodePresenterImpl.getView(holder.presenter).handleMessage(ex.describe());
    }
}

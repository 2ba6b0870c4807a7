/*
 * Sends the phone verification requests through UserApi and reports to VerifyCodeView. sendCode
 * answers through SendCodeCallback. loginByPhone answers through LoginByPhoneCallback, which goes
 * on to the IM login. Each request binds the view's loading dialog to its callback before the
 * call.
 */
package app.verifycode.login;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.user.LoginByPhone;
import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.entity.v1.user.SendCode;
import app.http.ApiCallback;
import app.api.request.UserApi;

public class VerifyCodePresenterImpl implements VerifyCodePresenter {

    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer retrofit;
    public final VerifyCodeView view;
    public UserApi loginApi;

    public VerifyCodePresenterImpl(Context context,
                                   com.trello.rxlifecycle3.LifecycleTransformer retrofit,
                                   VerifyCodeView view) {
        this.context = context;
        this.retrofit = retrofit;
        this.view = view;
        this.loginApi = new UserApi(this.retrofit);
        // UserApi is created before accept hands this presenter to the view, so a call made right
        // away finds it set.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void sendCode(String countryCode, String phone) {
        Dialog dialog = this.view.getLoadingView();
        SendCode sendCode = new SendCode(countryCode, phone);
        // The callback receives a loading view in its constructor and then again through
        // bindDialog.
        ApiCallback callback = new SendCodeCallback(this, this.view.getLoadingView());
        callback.bindDialog(dialog);
        this.loginApi.sendCode(sendCode, callback);
    }

    @Override
    public void loginByPhone(String countryCode, String phone, String code) {
        Dialog dialog = this.view.getLoadingView();
        LoginByPhone loginByPhone = new LoginByPhone(countryCode, phone, code);
        // This callback takes no dialog in its constructor, so bindDialog is the only place it
        // gets one.
        ApiCallback<LoginResult> callback = new LoginByPhoneCallback(this);
        callback.bindDialog(dialog);
        this.loginApi.loginByPhone(loginByPhone, callback);
    }

    public static VerifyCodeView getView(VerifyCodePresenterImpl presenter) {
        return presenter.view;
    }
}

/*
 * Sends a login code through UserApi and reports back to the login view. sendCode wraps the phone
 * and device id in a SendCode request. It attaches a SendCodeCallback that holds the view's
 * loading dialog, and that callback reaches the view again through getView.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.user.SendCode;

import app.api.request.UserApi;
import app.http.ApiCallback;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class LoginPresenterImpl implements LoginPresenter {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final LoginView view;
    public final UserApi accountModel;

    public LoginPresenterImpl(Context context, LifecycleTransformer lifecycle, LoginView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.accountModel = new UserApi(lifecycle);

        // Registering with the view in the constructor gives the view its presenter as soon as
        // this object exists.
        this.view.accept(this);
    }

    public static LoginView getView(LoginPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void sendCode(String phone, String devId) {
        Dialog loadingView = this.view.getLoadingView();
        ApiCallback callback = new SendCodeCallback(this, this.view.getLoadingView());
        // The callback receives the loading dialog twice, once through its constructor and once
        // through bindDialog, and both happen before the request is sent.
        callback.bindDialog(loadingView);
        accountModel.sendCode(new SendCode(phone, devId), callback);
    }
}

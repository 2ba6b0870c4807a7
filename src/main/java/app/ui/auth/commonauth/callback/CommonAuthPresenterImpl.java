/*
 * Sends the common authentication form to the server. The constructor builds a register API and a
 * user API over one lifecycle transformer and then hands itself to the view. submitAuth packs the
 * auth type, optional sub type, photo source and upload data into one request. It binds the view's
 * loading dialog to an AuthSubmitSubscriber and sends the request through the register API.
 */
package app.ui.auth.commonauth.callback;

import android.app.Dialog;
import android.content.Context;

import app.api.request.RegisterApi;
import app.api.request.UserApi;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v1.reg.AuthSubmit;
import app.http.ApiCallback;

public class CommonAuthPresenterImpl implements CommonAuthPresenter {
    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final CommonAuthView view;
    public final RegisterApi authApi;
    public final UserApi authFlowApi;

    public CommonAuthPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, CommonAuthView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.authApi = new RegisterApi(this.lifecycleProvider);
        this.authFlowApi = new UserApi(this.lifecycleProvider);
        this.view.accept(this);
    }

    public static CommonAuthView getView(CommonAuthPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void submitAuth(int authType, Integer subAuthType, int photoSource, BaseUploadReq req) {
        Dialog loadingView = this.view.getLoadingView();
        AuthSubmit.Req request = new AuthSubmit.Req(authType, subAuthType, photoSource, req);
        ApiCallback callback = new AuthSubmitSubscriber(this);
        // AuthSubmitSubscriber has only a presenter constructor, so bindDialog is how it gets the
        // loading dialog that covers the submit.
        callback.bindDialog(loadingView);
        this.authApi.submitAuth(request, callback);
    }
}

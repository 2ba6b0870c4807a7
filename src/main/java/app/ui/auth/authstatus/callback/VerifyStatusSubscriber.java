/*
 * Handles the user verify-status response for the status page. Success stops the page's loading
 * state and then shows the returned status, while failure switches the page to its error loading
 * state and shows no message.
 */
package app.ui.auth.authstatus.callback;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class VerifyStatusSubscriber extends ApiCallback<UserVerifyStatus.Ret> {
    public final AuthStatusPresenterImpl presenter;

    public VerifyStatusSubscriber(AuthStatusPresenterImpl presenter) {
        // No dialog is given to the base class, because this request drives the page's loading
        // state instead.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<UserVerifyStatus.Ret> model) {
        AuthStatusPresenterImpl.getView(this.presenter).stopLoading();
        AuthStatusPresenterImpl.getView(this.presenter).showVerifyStatus(model.getData());
    }

    @Override
    public void onFailure(ApiException error) {
        AuthStatusPresenterImpl.getView(this.presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }
}

/*
 * Receives the reply to the join-reason request that PayPresenter.loadJoinReason sends, and
 * reports it to that presenter's view through PayPresenter.getView.
 */
package app.auth.pay;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.data.model.ResultModel;

public class JoinReasonCallback extends ApiCallback<RegPayJoinReason.Ret> {

    public final PayPresenter presenter;

    public JoinReasonCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<RegPayJoinReason.Ret> model) {
        PayPresenter.getView(presenter).showJoinReason(model.getData());
        // The loading state is stopped only after the data is shown. On failure the state is set
        // to ERROR instead.
        PayPresenter.getView(presenter).stopLoading();
    }

    @Override
    public void onFailure(ApiException exception) {
        // The text from describe() is not used here, so the page shows only the ERROR state and no
        // message.
        exception.describe();
        PayPresenter.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }
}

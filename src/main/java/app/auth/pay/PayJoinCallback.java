/*
 * Receives the reply to the pay-join request that PayPresenter.pay sends with a loading dialog
 * bound. On success it passes the returned order info string to the view; on failure it passes the
 * exception's description as a message.
 */
package app.auth.pay;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.entity.v1.reg.RegPayJoin;
import com.obbedex.app.data.model.ResultModel;

public class PayJoinCallback extends ApiCallback<RegPayJoin.Ret> {

    public final PayPresenter presenter;

    public PayJoinCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<RegPayJoin.Ret> model) {
        PayPresenter.getView(presenter).showOrderInfo(model.getData().getOrderInfo());
    }

    @Override
    public void onFailure(ApiException exception) {
        PayPresenter.getView(presenter).handleMessage(exception.describe());
    }
}

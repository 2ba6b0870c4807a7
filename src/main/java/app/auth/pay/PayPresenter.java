/*
 * Presenter for the pay screen. It builds a RegisterApi from the lifecycle transformer, registers
 * itself with the view through accept, and turns the view's calls into register requests. Replies
 * arrive in JoinReasonCallback and PayJoinCallback, which reach the view through getView.
 */
package app.auth.pay;

import android.app.Dialog;
import android.content.Context;

import app.api.request.RegisterApi;
import app.http.ApiCallback;
import com.obbedex.app.data.entity.v1.reg.RegPayJoin;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.enums.PayType;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class PayPresenter implements PayView {
    public final Context context;
    public final PayPresenterView view;
    public final LifecycleTransformer requestManager;
    public final RegisterApi requestApi;

    public PayPresenter(Context context, LifecycleTransformer requestManager, PayPresenterView view) {
        this.context = context;
        this.requestManager = requestManager;
        this.view = view;

        this.requestApi = new RegisterApi(requestManager);

        // This runs last, so the view receives a presenter whose fields are already set.
        view.accept(this);
    }

    // Lets the request callbacks reach the view.
    public static PayPresenterView getView(PayPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadJoinReason() {
        RegPayJoinReason.Req joinReq = new RegPayJoinReason.Req();
        requestApi.loadPayJoinReason(joinReq, new JoinReasonCallback(this));
    }

    @Override
    public void pay(PayType orderType) {
        Dialog dialog = view.getLoadingView();
        RegPayJoin.Req payJoinReq = new RegPayJoin.Req(orderType);
        ApiCallback<RegPayJoin.Ret> payJoinCall = new PayJoinCallback(this);
        // The view's loading dialog is bound to the callback before the request is sent.
        // loadJoinReason binds no dialog.
        payJoinCall.bindDialog(dialog);
        requestApi.payJoin(payJoinReq, payJoinCall);
    }

    @Override
    public void onDestroy() {

    }
}

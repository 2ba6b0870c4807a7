/*
 * View contract that PayPresenter drives: it receives the presenter via accept, and shows join
 * reasons, order info, messages and a loading dialog.
 */
package app.auth.pay;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;

public interface PayPresenterView extends ValueReceiver<PayView>, MessageSink, LoadingDialogView {
    void showJoinReason(RegPayJoinReason.Ret ret);

    void showOrderInfo(String orderInfo);
}

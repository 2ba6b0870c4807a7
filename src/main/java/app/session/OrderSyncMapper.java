/*
 * Third step of PaymentHelper.pay: takes the Alipay result map from PayResultChecker and returns
 * the signed syncOrder request carrying the pay type and that map. flatMap subscribes to that
 * request, and its emission is what the payment's ApiObserver receives.
 */
package app.session;

import com.obbedex.app.data.entity.v1.user.OrderSync;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.enums.PayType;
import app.network.api.UserApi;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class OrderSyncMapper implements Function<Map<String, String>, ObservableSource<?>> {

    public final UserApi api;
    public final PayType payType;
    public final PaymentHelper payment;

    public OrderSyncMapper(PaymentHelper paymentHelper, UserApi userApi, PayType type) {
        payment = paymentHelper;
        api = userApi;
        payType = type;
    }

    @Override
    public ObservableSource<?> apply(Map<String, String> map) throws Exception {
        return api.syncOrder(ReqModel.newInstance(PaymentHelper.getActivity(payment).getApplicationContext())
                .setData(new OrderSync.Req(payType, map))
                .toSign());
    }
}

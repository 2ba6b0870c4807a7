/*
 * Second step of PaymentHelper.pay: rejects an unsuccessful place-order reply with its message,
 * then runs Alipay's payV2 with the order info and returns the result map. Any resultStatus other
 * than 9000 is logged and turned into an exception, so the chain errors before the order sync.
 */
package app.session;

import com.alipay.sdk.app.PayTask;
import com.obbedex.app.data.entity.v2.user.PlaceOrder;
import com.obbedex.app.data.model.ResultModel;
import app.util.JsonUtil;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 调用支付宝支付并检查支付结果
 */
public class PayResultChecker implements Function<ResultModel<PlaceOrder.Ret>, Map<String, String>> {

    public final PaymentHelper payment;

    public PayResultChecker(PaymentHelper paymentHelper) {
        this.payment = paymentHelper;
    }

    @Override
    public Map<String, String> apply(ResultModel<PlaceOrder.Ret> model) throws Exception {
        if (!model.isSuccess()) {
            throw new Exception(model.getMsg());
        }

        // Runs on the io scheduler set by PaymentHelper, off the main thread, while the Alipay
        // screen is open.
        Map<String, String> payResult = new PayTask(PaymentHelper.getActivity(payment))
                .payV2(model.getData().getOrderInfo(), true);
        if (!"9000".equals(payResult.get("resultStatus"))) {
            com.orhanobut.logger.Logger.d("支付失败：" + JsonUtil.toJson(payResult));
            throw new Exception("支付失败!");
        }
        return payResult;
    }

}

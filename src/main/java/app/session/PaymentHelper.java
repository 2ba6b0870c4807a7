/*
 * Buys a goods item through Alipay in three steps: placeOrder on the server, PayResultChecker to
 * pay and check the result, and OrderSyncMapper to sync the order. All steps run on the io
 * scheduler, and the final result reaches the caller's ApiCallback on the main thread via
 * ApiObserver.
 */
package app.session;

import android.app.Activity;

import com.obbedex.app.data.entity.v2.user.PlaceOrder;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.enums.PayType;
import app.http.ApiCallback;
import app.http.ApiObserver;
import app.http.RetrofitClient;
import app.network.api.UserApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentHelper {

    public final Activity activity;

    public PaymentHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(String goodsId, PayType type, ApiCallback callback) {
        try {
            UserApi api = RetrofitClient.getInstance(activity.getApplicationContext()).create(UserApi.class);
            api.placeOrder(ReqModel.newInstance(activity.getApplicationContext())
                    .setData(new PlaceOrder.Req(type, goodsId))
                    .toSign())
                    .map(new PayResultChecker(this))
                    .flatMap(new OrderSyncMapper(this, api, type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(activity, callback));
        } catch (Exception e) {
            // An exception while building the chain is only printed; the callback is not told.
            e.printStackTrace();
        }
    }

    /**
     * Lets the step classes reach the activity for Alipay and for request signing.
     */
    public static Activity getActivity(PaymentHelper helper) {
        return helper.activity;
    }
}

/*
 * Runs one payment through the Alipay SDK's PayTask for the given order string, then emits the
 * resulting map once and completes.
 */
package app.auth.pay;

import com.alipay.sdk.app.PayTask;
import com.obbedex.app.ui.auth.payauth.PayAuthActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public class PayTaskSubscriber implements ObservableOnSubscribe<Map<String, String>> {

    public final PayAuthActivity activity;
    public final String payInfo;

    public PayTaskSubscriber(PayAuthActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
        PayTask payTask = new PayTask(activity);
        // payV2 runs synchronously until the payment flow returns its result map, so this must be
        // subscribed off the main thread. The true argument asks the SDK to show its loading UI.
        Map<String, String> map = payTask.payV2(payInfo, true);

        e.onNext(map);
        e.onComplete();
    }
}

/*
 * Consumer of a String-to-String result map, such as the one PayTaskSubscriber emits; it only
 * prints the map to standard output.
 */
package app.auth.pay;

import com.obbedex.app.ui.auth.payauth.PayAuthActivity;

import java.util.Map;

import io.reactivex.functions.Consumer;

public class PayResultConsumer implements Consumer<Map<String, String>> {

    public final PayAuthActivity activity;

    public PayResultConsumer(PayAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Map<String, String> resultMap) throws Exception {
        System.out.println(resultMap);
    }
}

/*
 * Debounced click handler for the pay button: each click that DebouncingOnClickListener lets
 * through calls PayAuthActivity.pay(). The binding field is stored but not read here.
 */
package app.auth.pay;

import android.view.View;

import com.obbedex.app.ui.auth.payauth.PayAuthActivity;
import com.obbedex.app.ui.auth.payauth.PayAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayButtonListener extends DebouncingOnClickListener {

    public final PayAuthActivity_ViewBinding binding;
    public final PayAuthActivity activity;

    public PayButtonListener(PayAuthActivity_ViewBinding binding, PayAuthActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pay();
    }
}

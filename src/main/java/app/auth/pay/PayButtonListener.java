package app.auth.pay;

import android.view.View;

import com.obbedex.app.ui.auth.payauth.PayAuthActivity;
import com.obbedex.app.ui.auth.payauth.PayAuthActivity_ViewBinding;

import c.a.b_2;

/**
 * Click handler that calls activity.pay() once per click, whatever view was clicked.
 */
public class PayButtonListener extends b_2 {

    public final PayAuthActivity_ViewBinding binding;
    public final PayAuthActivity activity;

    public PayButtonListener(PayAuthActivity_ViewBinding binding, PayAuthActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.pay();
    }
}

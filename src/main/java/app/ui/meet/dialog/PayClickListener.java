/*
 * Starts payment for the product selected in the VIP dialog's adapter, with a fixed pay type, from
 * the top activity. The result goes to a PayCallback.
 */
package app.ui.meet.dialog;

import android.view.View;

import com.obbedex.app.data.entity.v1.vip.Product;
import com.obbedex.app.enums.PayType;
import app.session.ActivityStack;
import app.session.PaymentHelper;

public class PayClickListener implements View.OnClickListener {
    public final VipDialog owner;

    public PayClickListener(VipDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        Product product = VipDialog.getProductAdapter(owner).getSelectedProduct();
        // With no product selected, the click does nothing.
        if (product != null) {
            new PaymentHelper(ActivityStack.getInstance().getTopActivity())
                    .pay(product.getProductID(), PayType.AliPay, new PayCallback(this));
        }
    }
}

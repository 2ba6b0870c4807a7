/*
 * Presenter contract for the pay screen: load join reasons, and start a payment for a PayType.
 */
package app.auth.pay;

import base.ui.BasePresenter;
import com.obbedex.app.enums.PayType;

public interface PayView extends BasePresenter {
    void loadJoinReason();

    void pay(PayType orderType);
}

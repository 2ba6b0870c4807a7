/*
 * Dialog button handler that closes the dialog and starts buying the product named in the
 * activity's score detail with a fixed pay type. UserGradePaymentCallback reports the outcome.
 */
package app.listener.grade;

import android.content.DialogInterface;

import com.obbedex.app.enums.PayType;
import com.obbedex.app.ui.grade.UserGradeActivity;

import app.session.PaymentHelper;

/**
 * 点击支付
 */
public class UserGradePayClickListener implements DialogInterface.OnClickListener {

  /**
   * Also reached by UserGradePaymentCallback through its parent field.
   */
  public final UserGradeActivity activity;

  public UserGradePayClickListener(UserGradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The payment call follows whatever button index was passed.
    dialog.dismiss();
    // 开始支付
    new PaymentHelper(activity).pay(UserGradeActivity.getScoreDetail(activity).getProductID(), PayType.AliPay, new UserGradePaymentCallback(this));
  }
}

/*
 * Binds the pay button and the content list of a PayAuthActivity layout, and gives the button a
 * PayButtonListener built from this binding and the target. unbind undoes all of it.
 */
package com.obbedex.app.ui.auth.payauth;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.auth.pay.PayButtonListener;

public class PayAuthActivity_ViewBinding implements Unbinder {
  public PayAuthActivity target;

  public View view7f0800e2;

  public PayAuthActivity_ViewBinding(PayAuthActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, and castView throws if btn_pay
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'pay'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    view7f0800e2 = view;
    view.setOnClickListener(new PayButtonListener(this,target));
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPay = null;
    target.mRvContent = null;

    // The listener is removed through the stored view, because target.mBtnPay was already set to
    // null above.
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}

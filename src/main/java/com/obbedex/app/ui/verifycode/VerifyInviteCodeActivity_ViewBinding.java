/*
 * Assigns VerifyInviteCodeActivity's code input and next button from the given root view. Clicks
 * on the button go to an InviteNextClickListener that holds this binding and the activity. unbind
 * nulls both fields and detaches the listener; a second call throws.
 */
package com.obbedex.app.ui.verifycode;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.verifycode.login.InviteNextClickListener;

import com.obbedex.app.R;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class VerifyInviteCodeActivity_ViewBinding implements Unbinder {
  public VerifyInviteCodeActivity target;

  /**
   * Held so unbind can detach the click listener from the button.
   */
  public View nextView;

  public VerifyInviteCodeActivity_ViewBinding(final VerifyInviteCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mVcetCode = Utils.findRequiredViewAsType(source, R.id.vcet_code, "field 'mVcetCode'", VerifyCodeEditText.class);
    // The button is fetched once as a plain View, so it can both be cast for the field and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new InviteNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    VerifyInviteCodeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVcetCode = null;
    target.mBtnNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

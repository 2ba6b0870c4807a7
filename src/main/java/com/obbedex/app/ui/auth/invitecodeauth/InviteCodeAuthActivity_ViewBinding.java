/*
 * Binds the code field and the next button of an InviteCodeAuthActivity layout, and gives the
 * button a click listener built from this binding and the target. unbind drops the target and the
 * stored button so the views are not held afterwards.
 */
package com.obbedex.app.ui.auth.invitecodeauth;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.auth.invitecode.InviteCodeClickListener;

public class InviteCodeAuthActivity_ViewBinding implements Unbinder {
  public InviteCodeAuthActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  public View view7f0800df;

  public InviteCodeAuthActivity_ViewBinding(InviteCodeAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    view7f0800df = view;
    view.setOnClickListener(new InviteCodeClickListener(this,target));
  }

  @Override
  public void unbind() {
    InviteCodeAuthActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;

    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
  }
}

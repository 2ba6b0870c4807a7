/*
 * Looks up VerifyCodeActivity's hint text, timer text and code input in the given root view and
 * assigns them to its fields. One ViewClickListener, holding this binding and the activity,
 * receives clicks on the timer text. unbind clears the three fields and that listener, and it may
 * run only once.
 */
package com.obbedex.app.ui.verifycode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.verifycode.login.ViewClickListener;

import com.obbedex.app.R;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  public VerifyCodeActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View timeView;

  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvHint'", TextView.class);
    // A single lookup serves both the mTvTime field and the click listener, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_other_phone, "field 'mTvTime' and method 'onViewClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_other_phone, "field 'mTvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.mVcetCode = Utils.findRequiredViewAsType(source, R.id.vcet_code, "field 'mVcetCode'", VerifyCodeEditText.class);
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvTime = null;
    target.mVcetCode = null;

    timeView.setOnClickListener(null);
    timeView = null;
  }
}

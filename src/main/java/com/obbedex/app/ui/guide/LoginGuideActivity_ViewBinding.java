/*
 * Wires the login guide layout. checkIv and tv_rules are cast into mIvCheckBox and mTvProtocol,
 * and loginTv gets a LoginGuideClickListener. initView dereferences both fields, so it relies on
 * this binding having run. unbind() nulls them, detaches the listener and throws if called twice.
 */
package com.obbedex.app.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.listener.login.LoginGuideClickListener;

public class LoginGuideActivity_ViewBinding implements Unbinder {
  public LoginGuideActivity target;

  public View loginView;

  public LoginGuideActivity_ViewBinding(final LoginGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCheckBox = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'mIvCheckBox'", ImageView.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginTv, "method 'onLogin'");
    loginView = view;
    view.setOnClickListener(new LoginGuideClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable after this.target is cleared, so its view fields
    // can still be nulled.
    LoginGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckBox = null;
    target.mTvProtocol = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}

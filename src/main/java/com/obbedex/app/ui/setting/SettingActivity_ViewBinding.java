/*
 * Connects the settings layout to SettingActivity. Each of the six clickable rows gets its own
 * listener built from this binding and the activity; the cache and update rows are also stored in
 * the activity's fields, and two text views are bound as fields. The binding keeps its own
 * reference to each clickable row so unbind can detach every listener after the activity's fields
 * are cleared.
 */
package com.obbedex.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.setting.SettingFifthClickListener;
import app.setting.SettingFirstClickListener;
import app.setting.SettingFourthClickListener;
import app.setting.SettingSecondClickListener;
import app.setting.SettingSixthClickListener;
import app.setting.SettingThirdClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View checkUpdateView;

  public View cacheView;

  public View privacySettingView;

  public View logoutView;

  public View feedbackView;

  public View privacyPolicyView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so the layout must contain all six rows and
    // both text views; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.mSivCheckUpdate, "field 'mSivCheckUpdate' and method 'onViewClick'");
    target.mSivCheckUpdate = view;
    checkUpdateView = view;
    view.setOnClickListener(new SettingFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mSivCache, "field 'mSivCache' and method 'onViewClick'");
    target.mSivCache = view;
    cacheView = view;
    view.setOnClickListener(new SettingSecondClickListener(this, target));
    // findRequiredViewAsType also throws if the found view is not a TextView.
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.mTvCache, "field 'mTvCache'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSivPrivacySetting, "method 'onViewClick'");
    privacySettingView = view;
    view.setOnClickListener(new SettingThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mSivLogout, "method 'onViewClick'");
    logoutView = view;
    view.setOnClickListener(new SettingFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mSivFeedback, "method 'onViewClick'");
    feedbackView = view;
    view.setOnClickListener(new SettingFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mSivPrivacyPolicy, "method 'onViewClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new SettingSixthClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first nulls the activity's four bound fields before detaching
    // listeners.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivCheckUpdate = null;
    target.mSivCache = null;
    target.mTvCache = null;
    target.mTvVersion = null;

    // Listeners are cleared through the binding's own view fields, which stay valid after the
    // activity's fields are nulled.
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    privacySettingView.setOnClickListener(null);
    privacySettingView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}

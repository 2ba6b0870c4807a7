/*
 * Same pattern as the other step bindings: the required mTvSex view is stored as sexView and given
 * a VerifyInviteCodeClickListener built from this binding and the fragment.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.regist.VerifyInviteCodeClickListener;

public class VerifyInviteCodeFragment_ViewBinding implements Unbinder {
  public VerifyInviteCodeFragment target;

  public View sexView;

  public VerifyInviteCodeFragment_ViewBinding(final VerifyInviteCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks mTvSex, findRequiredView throws an IllegalStateException naming the
    // description string.
    view = Utils.findRequiredView(source, R.id.mTvSex, "method 'onViewClick'");
    sexView = view;
    view.setOnClickListener(new VerifyInviteCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sexView.setOnClickListener(null);
    sexView = null;
  }
}

/*
 * Finds the mTvSex view in the fragment's layout, keeps it as sexView and attaches a
 * ChooseSexClickListener built from this binding and the fragment; unbind detaches it.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.regist.ChooseSexClickListener;

public class ChooseSexFragment_ViewBinding implements Unbinder {
  public ChooseSexFragment target;

  public View sexView;

  public ChooseSexFragment_ViewBinding(final ChooseSexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, quoting the description string in its message.
    view = Utils.findRequiredView(source, R.id.mTvSex, "method 'onViewClick'");
    sexView = view;
    view.setOnClickListener(new ChooseSexClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sexView.setOnClickListener(null);
    sexView = null;
  }
}

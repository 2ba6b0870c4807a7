/*
 * Finds the required mBtnBuy view in the fragment's layout, keeps it in buyView and attaches a
 * GradeClickListener built from this binding and the fragment; unbind clears that listener and
 * reference.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.regist.GradeClickListener;

public class GradeFragment_ViewBinding implements Unbinder {
  public GradeFragment target;

  public View buyView;

  public GradeFragment_ViewBinding(final GradeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBtnBuy, "method 'onBtnBuy'");
    buyView = view;
    view.setOnClickListener(new GradeClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}

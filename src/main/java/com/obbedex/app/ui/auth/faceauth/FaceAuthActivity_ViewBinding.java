/*
 * Binds FaceAuthActivity's grid and next button and routes next clicks through a listener built
 * from this binding and the activity. unbind undoes both the field assignments and the listener.
 */
package com.obbedex.app.ui.auth.faceauth;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.auth.faceauth.FaceAuthClickListener;

public class FaceAuthActivity_ViewBinding implements Unbinder {
  public FaceAuthActivity target;
  public View viewBtnNext;

  public FaceAuthActivity_ViewBinding(FaceAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    // Required lookup, so a layout without mBtnNext fails at bind time.
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new FaceAuthClickListener(this, target));
  }

  @Override
  public void unbind() {
    FaceAuthActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mBtnNext = null;

    View view;
    view = viewBtnNext;
    viewBtnNext = null;
    // The listener is removed through the saved view, because the activity's button field was just
    // set to null.
    view.setOnClickListener(null);
  }
}

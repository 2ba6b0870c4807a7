/*
 * Binds FaceAuthInfoActivity's two hint labels, image grid and next button, and attaches the next
 * button's click listener. unbind clears those fields and detaches the listener from the saved
 * button view.
 */
package com.obbedex.app.ui.auth.faceauth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.auth.faceauth.FaceAuthInfoClickListener;

public class FaceAuthInfoActivity_ViewBinding implements Unbinder {
  public FaceAuthInfoActivity target;
  public View viewBtnNext;

  public FaceAuthInfoActivity_ViewBinding(FaceAuthInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHintTop = Utils.findRequiredViewAsType(source, R.id.mTvHintTop, "field 'mTvHintTop'", TextView.class);
    target.mTvHintBottom = Utils.findRequiredViewAsType(source, R.id.mTvHintBottom, "field 'mTvHintBottom'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    // findRequiredView and findRequiredViewAsType throw when a view is missing or has another
    // type, so layout mismatches show up at bind time.
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new FaceAuthInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    FaceAuthInfoActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHintTop = null;
    target.mTvHintBottom = null;
    target.mRvContent = null;
    target.mBtnNext = null;

    View view;
    // The saved view is used because target.mBtnNext has just been set to null.
    view = viewBtnNext;
    viewBtnNext = null;
    view.setOnClickListener(null);
  }
}

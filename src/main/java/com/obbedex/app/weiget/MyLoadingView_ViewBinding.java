/*
 * ButterKnife binding for MyLoadingView: finds the spinner, error block and retry button by id,
 * stores them in the target, and attaches a click listener to the button; unbind nulls those
 * fields and the saved button reference.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.MyLoadingViewRetryListener;

public class MyLoadingView_ViewBinding implements Unbinder {
  public MyLoadingView target;

  public View retryView;

  public MyLoadingView_ViewBinding(final MyLoadingView target, View source) {
    this.target = target;

    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.mIvLoading, "field 'mIvLoading'", ProgressBar.class);
    target.mLlErr = Utils.findRequiredViewAsType(source, R.id.mLlErr, "field 'mLlErr'", LinearLayout.class);
    // Looked up untyped and cast separately so one reference fills mBtnRetry and also receives the
    // listener.
    View view = Utils.findRequiredView(source, R.id.mBtnRetry, "field 'mBtnRetry' and method 'onRetry'");
    target.mBtnRetry = Utils.castView(view, R.id.mBtnRetry, "field 'mBtnRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new MyLoadingViewRetryListener(this,target));
  }

  @Override
  public void unbind() {
    MyLoadingView target = this.target;
    // A repeated unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoading = null;
    target.mLlErr = null;
    target.mBtnRetry = null;

    retryView = null;
  }
}

/*
 * Fills an EmptyView's view fields from the inflated layout and hooks its retry button to a
 * RetryClickListener built from this binding and the target. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.RetryClickListener;

public class EmptyView_ViewBinding implements Unbinder {
  public EmptyView target;

  /**
   * Held so unbind can detach the listener from the same button view.
   */
  public View mBtnRetryClickView;

  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, so the layout must contain all five
    // ids.
    target.mLlempty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlempty'");
    target.mLlErr = Utils.findRequiredView(source, R.id.ll_err, "field 'mLlErr'");
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'reload'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    mBtnRetryClickView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
  }

  @Override
  public void unbind() {
    EmptyView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlempty = null;
    target.mLlErr = null;
    target.mTvEmpty = null;
    target.mBtnRetry = null;
    target.mLoadingView = null;

    mBtnRetryClickView.setOnClickListener(null);
    mBtnRetryClickView = null;
  }
}

/*
 * Binds the RecyclerView from the inflated layout into AuthListActivity and clears it again on
 * unbind.
 */
package com.obbedex.app.ui.auth.authlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class AuthListActivity_ViewBinding implements Unbinder {
  public AuthListActivity target;

  @UiThread
  public AuthListActivity_ViewBinding(AuthListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if rv_content is missing or is not a
    // RecyclerView, so a layout change fails at bind time.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthListActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

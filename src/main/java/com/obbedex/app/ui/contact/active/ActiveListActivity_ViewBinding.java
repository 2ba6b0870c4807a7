/*
 * Binds the activity's list and refresh layout into its public fields by view id, and clears them
 * again on unbind.
 */
package com.obbedex.app.ui.contact.active;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveListActivity_ViewBinding implements Unbinder {
  public ActiveListActivity target;

  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.mSrlRefresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSrlRefresh = null;
  }
}

/*
 * Looks up the activity's list and refresh layout by id in the inflated view and assigns them to
 * its fields. unbind clears both, and a second call throws.
 */
package com.obbedex.app.ui.message;

import com.obbedex.app.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  public SystemMessageActivity target;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing from the
    // layout.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshView'",
        SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshView = null;
  }
}

/*
 * Looks up the refresh layout, list and count text in the inflated layout and assigns them to
 * ByLikeActivity's public fields; unbind clears them again.
 */
package com.obbedex.app.ui.bylike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ByLikeActivity_ViewBinding implements Unbinder {
  public ByLikeActivity target;

  public ByLikeActivity_ViewBinding(ByLikeActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with the quoted field name in the error.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ByLikeActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mRvContent = null;
    target.mTvCount = null;
  }
}

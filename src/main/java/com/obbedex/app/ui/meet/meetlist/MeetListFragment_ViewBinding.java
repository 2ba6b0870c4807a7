/*
 * Binds the fragment's refresh layout and list from the inflated view, and clears them again on
 * unbind. A missing view makes the constructor throw. A second unbind throws IllegalStateException
 * because the first one nulls target.
 */
package com.obbedex.app.ui.meet.meetlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetListFragment_ViewBinding implements Unbinder {
  public MeetListFragment target;

  public MeetListFragment_ViewBinding(MeetListFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mRvContent = null;
  }
}

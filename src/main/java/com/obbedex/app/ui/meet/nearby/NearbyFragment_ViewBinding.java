/*
 * Binds the nearby fragment's tab row, refresh layout, list, banner views and button from the
 * inflated layout. It also wires the button's click to a NearbyClickListener that holds both this
 * binding and the fragment. The button view is kept in authButtonView so that unbind can remove
 * its click listener after clearing the fragment's fields.
 */
package com.obbedex.app.ui.meet.nearby;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.meet.home.NearbyClickListener;

public class NearbyFragment_ViewBinding implements Unbinder {
  public NearbyFragment target;

  public View authButtonView;

  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'mRvContent'", RecyclerView.class);
    target.mLlNoAuth = Utils.findRequiredView(source, R.id.llNoAuth, "field 'mLlNoAuth'");
    target.mTvAuthInfo = Utils.findRequiredViewAsType(source, R.id.tvAuthInfo, "field 'mTvAuthInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnGoAuth, "field 'mBtnGoAuth' and method 'onViewClick'");
    target.mBtnGoAuth = Utils.castView(view, R.id.btnGoAuth, "field 'mBtnGoAuth'", Button.class);
    // Kept separately from the fragment's button field, which unbind nulls, so the listener can
    // still be detached.
    authButtonView = view;
    view.setOnClickListener(new NearbyClickListener(this, target));
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mSrlRefresh = null;
    target.mRvContent = null;
    target.mLlNoAuth = null;
    target.mTvAuthInfo = null;
    target.mBtnGoAuth = null;

    authButtonView.setOnClickListener(null);
    authButtonView = null;
  }
}

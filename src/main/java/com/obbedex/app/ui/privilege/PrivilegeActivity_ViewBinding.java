/*
 * Binds the privilege activity's four header and tab views from an inflated layout into the
 * activity's public fields. The constructor fills them, and unbind sets them back to null.
 */
package com.obbedex.app.ui.privilege;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.R;

public class PrivilegeActivity_ViewBinding implements Unbinder {
  public PrivilegeActivity target;

  public PrivilegeActivity_ViewBinding(PrivilegeActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'mTvVipStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivilegeActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTabLayout = null;
    target.mIvPhoto = null;
    target.mTvName = null;
    target.mTvVipStatus = null;
  }
}

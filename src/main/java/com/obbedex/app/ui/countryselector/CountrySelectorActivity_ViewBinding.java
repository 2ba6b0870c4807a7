/*
 * Binds the country list and the side bar into the activity's fields by view id, and clears them
 * on unbind.
 */
package com.obbedex.app.ui.countryselector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.countrypicker.EasySideBar;

public class CountrySelectorActivity_ViewBinding implements Unbinder {
  public CountrySelectorActivity target;

  public CountrySelectorActivity_ViewBinding(CountrySelectorActivity target, View source) {
    this.target = target;

    // The ids mRvCountry and mSideBar fill the fields rvCountry and sideBar. The lookup fails if a
    // view is missing or has another type.
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.mRvCountry, "field 'rvCountry'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.mSideBar, "field 'sideBar'", EasySideBar.class);
  }

  @Override
  public void unbind() {
    CountrySelectorActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountry = null;
    target.sideBar = null;
  }
}

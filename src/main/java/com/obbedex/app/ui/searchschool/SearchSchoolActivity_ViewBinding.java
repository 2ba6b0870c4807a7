/*
 * Binds the search screen's input field, refresh layout and result list into the activity's fields
 * by id, and nulls all three on unbind.
 */
package com.obbedex.app.ui.searchschool;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  public SearchSchoolActivity target;

  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all three.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.mEtInput, "field 'mEtInput'", EditText.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets its fields be cleared after this.target is nulled; a second
    // unbind throws.
    SearchSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mRefresh = null;
    target.mRvContent = null;
  }
}

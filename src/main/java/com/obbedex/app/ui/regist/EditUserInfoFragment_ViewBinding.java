/*
 * Binds the fragment's mTitleBar field to the TitleBar found by id and clears it again on unbind.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.titlebar.TitleBar;

public class EditUserInfoFragment_ViewBinding implements Unbinder {
  public EditUserInfoFragment target;

  public EditUserInfoFragment_ViewBinding(EditUserInfoFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets its mTitleBar be cleared after this.target is nulled; a
    // second call throws.
    EditUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}

/*
 * Links mTvHint to the tv_hint view of the layout and sets it to null on unbind. The lookup throws
 * if the view is missing or is not a TextView.
 */
package com.obbedex.app.ui.auth.otherauth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

public class OtherAuthActivity_ViewBinding implements Unbinder {
  public OtherAuthActivity target;

  public OtherAuthActivity_ViewBinding(OtherAuthActivity target, View source) {
    this.target = target;

    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherAuthActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
  }
}

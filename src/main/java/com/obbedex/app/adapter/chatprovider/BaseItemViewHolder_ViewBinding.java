/*
 * Fills BaseItemViewHolder's time label and content frame from the row view, and unbind clears
 * them again.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

public class BaseItemViewHolder_ViewBinding implements Unbinder {
  public BaseItemViewHolder target;

  public BaseItemViewHolder_ViewBinding(BaseItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears only in that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseItemViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mFlContent = null;
  }
}

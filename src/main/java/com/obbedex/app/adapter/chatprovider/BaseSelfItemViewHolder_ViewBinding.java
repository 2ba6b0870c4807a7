/*
 * Extends the base binding with the error icon and progress bar of the user's own rows.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class BaseSelfItemViewHolder_ViewBinding extends BaseItemViewHolder_ViewBinding {
  public BaseSelfItemViewHolder selfTarget;

  public BaseSelfItemViewHolder_ViewBinding(BaseSelfItemViewHolder target, View source) {
    super(target, source);

    this.selfTarget = target;

    // Both views are required: a layout without iv_err or progress makes this constructor throw.
    target.mIvErr = Utils.findRequiredViewAsType(source, R.id.iv_err, "field 'mIvErr'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }
}

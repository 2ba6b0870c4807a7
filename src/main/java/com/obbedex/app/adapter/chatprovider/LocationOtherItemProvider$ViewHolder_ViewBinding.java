/*
 * Binds the address label and map image of incoming location rows, after the superclass fills the
 * avatar, time and content views.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class LocationOtherItemProvider$ViewHolder_ViewBinding extends BaseOtherItemViewHolder_ViewBinding {
  public LocationOtherItemProvider.ViewHolder target4;

  public LocationOtherItemProvider$ViewHolder_ViewBinding(LocationOtherItemProvider.ViewHolder target, View source) {
    super(target, source);

    this.target4 = target;

    // These fields are assigned during the base constructor's ButterKnife.bind call, before the
    // holder constructor's own body runs and resizes them.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
  }
}

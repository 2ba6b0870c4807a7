/*
 * Binds the location holder's two views by id on the item view, tv_address as the address text and
 * iv_map as the map image, after the base binding runs. A view that is missing or of another type
 * makes the lookup throw, and the error names the field.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class LocationSelfItemProvider$ViewHolder_ViewBinding extends BaseSelfItemViewHolder_ViewBinding {
  public LocationSelfItemProvider.ViewHolder target;

  public LocationSelfItemProvider$ViewHolder_ViewBinding(LocationSelfItemProvider.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
  }
}

/*
 * Extends the base binding so that rows from the other party also get their avatar view filled.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseOtherItemViewHolder_ViewBinding extends BaseItemViewHolder_ViewBinding {
  public BaseOtherItemViewHolder otherTarget;

  public BaseOtherItemViewHolder_ViewBinding(BaseOtherItemViewHolder target, View source) {
    // The super call fills the time and content views first; this constructor adds only the avatar
    // lookup.
    super(target, source);

    this.otherTarget = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", CircleImageView.class);
  }
}

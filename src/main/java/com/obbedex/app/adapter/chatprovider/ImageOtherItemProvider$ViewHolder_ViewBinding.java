/*
 * Binds the image view of incoming image rows, on top of the avatar, time and content views that
 * the superclass constructors fill.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class ImageOtherItemProvider$ViewHolder_ViewBinding extends BaseOtherItemViewHolder_ViewBinding {
  public ImageOtherItemProvider.ViewHolder target2;

  public ImageOtherItemProvider$ViewHolder_ViewBinding(ImageOtherItemProvider.ViewHolder target, View source) {
    super(target, source);

    this.target2 = target;

    // iv_image exists only because the holder constructor inflated chat_content_image into the
    // stub before binding.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }
}

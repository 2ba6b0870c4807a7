/*
 * Binds the image view of the user's own image rows, on top of the error, progress, time and
 * content views filled by the superclass constructors.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class ImageSelfItemProvider$ViewHolder_ViewBinding extends BaseSelfItemViewHolder_ViewBinding {
  public ImageSelfItemProvider.ViewHolder target3;

  public ImageSelfItemProvider$ViewHolder_ViewBinding(ImageSelfItemProvider.ViewHolder target, View source) {
    super(target, source);

    this.target3 = target;

    // iv_image comes from chat_content_image, which the holder constructor inflates before binding
    // starts.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }
}

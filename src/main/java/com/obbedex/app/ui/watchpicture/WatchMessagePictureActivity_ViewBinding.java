/*
 * Assigns WatchMessagePictureActivity's loading layout and photo view from the given root view;
 * the lookups fail if either view is missing. unbind nulls both fields and throws on a second
 * call.
 */
package com.obbedex.app.ui.watchpicture;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.luck.picture.lib.photoview.PhotoView;

public class WatchMessagePictureActivity_ViewBinding implements Unbinder {
  public WatchMessagePictureActivity target;

  public WatchMessagePictureActivity_ViewBinding(WatchMessagePictureActivity target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'image'", PhotoView.class);
  }

  @Override
  public void unbind() {
    WatchMessagePictureActivity target = this.target;
    // target doubles as the bound flag, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.image = null;
  }
}

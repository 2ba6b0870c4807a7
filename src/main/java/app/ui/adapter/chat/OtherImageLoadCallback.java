package app.ui.adapter.chat;

import com.obbedex.app.adapter.chatprovider.ImageOtherItemProvider;
import com.tencent.imsdk.v2.V2TIMImageElem;

import app.common.ApiSubscriber;
import app.common.AppConfig;
import app.http.ApiException;
import app.imageloader.GlideImageEngine;

public class OtherImageLoadCallback extends ApiSubscriber {

  public final ImageOtherItemProvider.ViewHolder holder;
  public final V2TIMImageElem.V2TIMImage image;

  public OtherImageLoadCallback(ImageOtherItemProvider.ViewHolder holder, V2TIMImageElem.V2TIMImage image) {
    this.holder = holder;
    this.image = image;
  }

  /**
   * The maximum image width is passed for both size arguments, and the file is the one cached
   * under the image UUID.
   */
  @Override
  public void onSuccess(Object o) {
    GlideImageEngine.getInstance().loadResizedFileImage(holder.context, AppConfig.getImageCacheFile(image.getUUID()),
      ImageOtherItemProvider.getMaxImageWidth(), ImageOtherItemProvider.getMaxImageWidth(), holder.mIvImage);
  }

  /**
   * Failure is ignored, so the image view keeps whatever it showed before.
   */
  @Override
  public void onError(ApiException ex) {

  }
}

/*
 * Renders the user's own image messages with the same sizing and loading order as incoming ones,
 * on rows that also carry send-state indicators. The holder resizes the view first, then prefers
 * an existing local file, then a UUID-named cache file, then a placeholder plus a download.
 * Clicking a row opens the picture viewer for the message.
 */
package com.obbedex.app.adapter.chatprovider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;
import com.tencent.imsdk.v2.V2TIMImageElem;

import app.ui.adapter.chat.BaseSelfMessageAdapter;
import app.ui.adapter.chat.SelfImageLoadCallback;
import app.imageloader.GlideImageEngine;
import app.common.AppConfig;
import app.imagesize.ImageScale;
import app.imagesize.ImageSizeDecoder;
import app.ui.ScreenUtil;

import java.io.File;
import java.util.List;

public class ImageSelfItemProvider extends BaseSelfMessageAdapter<ImageSelfItemProvider.ViewHolder> {

    public ImageSelfItemProvider(boolean isAnchor, int audioPlayImage) {
        super(isAnchor, audioPlayImage);
    }

    /**
     * For example, on a 720 px screen the image fits within 371 × 171 px (720 × 0.515625 = 371.25,
     * and 720 × 0.2375 = 171).
     */
    public static int getMaxImageWidth() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    public static int getMaxImageHeight() {
        return (int) (ScreenUtil.screenWidth * 0.23750);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup, int viewType, View childView) {
        return new ViewHolder(childView);
    }

    @Override
    public void onClick(BaseViewHolder viewHolder, View view, IMMessage item, int position) {
        super.onClick(viewHolder, view, item, position);
        // The viewer gets the message after the superclass click handling has run.
        WatchMessagePictureActivity.start(getContext(), item, null, false);
    }

    /**
     * Inner class, so its loads use the provider's context and getContext.
     */
    public class ViewHolder extends BaseSelfItemViewHolder {

        public ImageView mIvImage;

        public ViewHolder(View inflate) {
            super(inflate);
            mFlContent.setBackground(null);
        }

        @Override
        public void bindMessage(IMMessage message) {
            // An existing local path takes precedence; the image list is used only when the path
            // is empty or the file no longer exists.
            if (!TextUtils.isEmpty(message.getImageElem().getPath()) && new File(message.getImageElem().getPath()).exists()) {
                // Size decoding is best effort: an exception or a null result keeps the view's
                // earlier size, and the file still loads.
                try {
                    int[] size = ImageSizeDecoder.decodeSize(new File(message.getImageElem().getPath()));
                    if (size != null) {
                        ImageScale.Size imageSize = ImageScale.fitSize(size[0], size[1], getMaxImageWidth(), getMaxImageHeight());
                        int width = imageSize.width;
                        int height = imageSize.height;
                        setViewSize(width, height, mIvImage);
                    }
                } catch (Exception ignored) {
                }
                GlideImageEngine.getInstance().loadResizedFileImage(ImageSelfItemProvider.this.context, new File(message.getImageElem().getPath()), getMaxImageWidth(), getMaxImageWidth(), mIvImage);
                return;
            }
            // Type-1 entries are bound one after another onto the same view, so the last such
            // entry decides what is shown.
            List<V2TIMImageElem.V2TIMImage> images = message.getImageElem().getImageList();
            if (images != null) {
                for (V2TIMImageElem.V2TIMImage image : images) {
                    if (image.getType() == 1) {
                        bindImage(message, image);
                    }
                }
            }

        }

        public final void bindImage(IMMessage message, V2TIMImageElem.V2TIMImage image) {
            // The reported dimensions size the view before loading starts, whichever source ends
            // up supplying the bitmap.
            ImageScale.Size imageSize = ImageScale.fitSize(image.getWidth(), image.getHeight(), getMaxImageWidth(), getMaxImageHeight());
            int width = imageSize.width;
            int height = imageSize.height;
            setViewSize(width, height, mIvImage);
            // A cache hit skips the download; the same UUID-named file is also the download target
            // below.
            if (AppConfig.getImageCacheFile(image.getUUID()).exists()) {
                GlideImageEngine.getInstance().loadResizedFileImage(ImageSelfItemProvider.this.getContext(), AppConfig.getImageCacheFile(image.getUUID()), getMaxImageWidth(), getMaxImageWidth(), mIvImage);
            } else {
                GlideImageEngine.getInstance().loadResizedResourceImage(ImageSelfItemProvider.this.getContext(), R.drawable.im_default_image_bg, getMaxImageWidth(), getMaxImageWidth(), mIvImage);
                // While the status is 1 the row shows its progress bar and only the placeholder,
                // and no download begins. For any other status, SelfImageLoadCallback gets this
                // holder and image for when the download finishes.
                if (message.getStatus() != 1) {
                    image.downloadImage(AppConfig.getImageCacheFile(image.getUUID()).toString(), new SelfImageLoadCallback(ViewHolder.this, image));
                }

            }
        }

        @Override
        public int getLayoutRes() {
            return R.layout.chat_content_image;
        }
    }
}

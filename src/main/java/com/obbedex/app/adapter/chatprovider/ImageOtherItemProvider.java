/*
 * Renders received image messages. The holder sizes the image view to the picture scaled within
 * screen-relative bounds, then shows one of three sources in order: a local file if the message
 * has one, otherwise a cached download named by UUID, otherwise a placeholder while a download
 * runs. Clicking a row opens the picture viewer for that message.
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

import app.ui.adapter.chat.BaseOtherMessageAdapter;
import app.ui.adapter.chat.OtherImageLoadCallback;
import app.imageloader.GlideImageEngine;
import app.common.AppConfig;
import app.imagesize.ImageScale;
import app.imagesize.ImageSizeDecoder;
import app.ui.ScreenUtil;

import java.io.File;
import java.util.List;

public class ImageOtherItemProvider extends BaseOtherMessageAdapter<ImageOtherItemProvider.ViewHolder> {

    public ImageOtherItemProvider(boolean isAnchor, int audioPlayImage) {
        super(isAnchor, audioPlayImage);
    }

    /**
     * Both bounds are fractions of the screen width. For example, 1080 px gives 556 px wide (1080
     * × 0.515625 = 556.875, truncated) and 256 px high (1080 × 0.2375 = 256.5).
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
        // The viewer opens after the superclass click handling and receives the whole message.
        WatchMessagePictureActivity.start(getContext(), item, null, false);
    }

    /**
     * Inner rather than static, so its loads can use the provider's context and getContext.
     */
    public class ViewHolder extends BaseOtherItemViewHolder {

        public ImageView mIvImage;

        public ViewHolder(View inflate) {
            super(inflate);
            // Clearing the frame background leaves only the image visible inside the row.
            mFlContent.setBackground(null);
        }

        @Override
        public void bindMessage(IMMessage message) {
            // When the path names an existing file, the file's own size drives the view size and
            // the file is loaded directly; the server image list is not consulted.
            if (!TextUtils.isEmpty(message.getImageElem().getPath()) && new File(message.getImageElem().getPath()).exists()) {
                // Decoding failures are swallowed so the image still loads; an exception or a null
                // size keeps the view's previous size.
                try {
                    int[] size = ImageSizeDecoder.decodeSize(new File(message.getImageElem().getPath()));
                    if (size != null) {
                        ImageScale.Size scaledSize = ImageScale.fitSize(size[0], size[1], getMaxImageWidth(), getMaxImageHeight());
                        int width = scaledSize.width;
                        int height = scaledSize.height;
                        setViewSize(width, height, mIvImage);
                    }
                } catch (Exception ignored) {
                }
                GlideImageEngine.getInstance().loadResizedFileImage(ImageOtherItemProvider.this.context, new File(message.getImageElem().getPath()), getMaxImageWidth(), getMaxImageWidth(), mIvImage);
                return;
            }
            // Without a local file, each type-1 entry is bound onto the same view, so the last one
            // wins. A null list leaves the view untouched.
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
            // The view is sized from the dimensions the entry reports, so it has its final size
            // before any pixels arrive.
            ImageScale.Size scaledSize = ImageScale.fitSize(image.getWidth(), image.getHeight(), getMaxImageWidth(), getMaxImageHeight());
            int width = scaledSize.width;
            int height = scaledSize.height;
            setViewSize(width, height, mIvImage);
            // The cache file is named by the image UUID, so a finished download is reused on later
            // binds instead of being fetched again.
            if (AppConfig.getImageCacheFile(image.getUUID()).exists()) {
                GlideImageEngine.getInstance().loadResizedFileImage(ImageOtherItemProvider.this.getContext(), AppConfig.getImageCacheFile(image.getUUID()), getMaxImageWidth(), getMaxImageWidth(), mIvImage);
            } else {
                GlideImageEngine.getInstance().loadResizedResourceImage(ImageOtherItemProvider.this.getContext(), R.drawable.im_default_image_bg, getMaxImageWidth(), getMaxImageWidth(), mIvImage);
                // No download starts for status 1, the status that self rows show a progress bar
                // for, so the placeholder stays. Otherwise the callback receives this holder and
                // image to update the view once the file is written.
                if (message.getStatus() != 1) {
                    image.downloadImage(AppConfig.getImageCacheFile(image.getUUID()).toString(), new OtherImageLoadCallback(ViewHolder.this, image));
                }
            }
        }

        @Override
        public int getLayoutRes() {
            return R.layout.chat_content_image;
        }
    }
}

/*
 * Glide bitmap target that reports loading progress to an OnImageCompleteCallback and shows each
 * decoded bitmap in one of two views. setResource measures the bitmap with MediaUtils.isLongImg,
 * makes one of longImageView or imageView visible and the other GONE, and hands the bitmap to the
 * visible one. GlideImageEngine.loadImage with a callback builds it with the same ImageView as
 * both the target view and imageView.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 回调
 */

public class CallbackImageTarget extends ImageViewTarget<Bitmap> {

    public final GlideImageEngine engine;
    /**
     * Optional: every use is null-checked, so a null callback only skips the loading signals.
     */
    public final OnImageCompleteCallback callback;

    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public CallbackImageTarget(GlideImageEngine engine, ImageView view, OnImageCompleteCallback callback
            , SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // ImageViewTarget.onLoadStarted passes null to setResource, which calls onHideLoading, so
        // onShowLoading has to come after super or the loading state would end up hidden.
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void setResource(Bitmap resource) {
        if (callback != null) {
            callback.onHideLoading();
        }
        // Glide's ImageViewTarget passes null here when it swaps in a placeholder or error
        // drawable; that case only hides loading and leaves both views' visibility as it was.
        if (resource != null) {
            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
            if (isLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                // 普通图片
                imageView.setImageBitmap(resource);
            }
        }
    }
}

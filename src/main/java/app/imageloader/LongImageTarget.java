/*
 * Glide bitmap target that shows a decoded bitmap in a SubsamplingScaleImageView when
 * MediaUtils.isLongImg judges its size long, or in a plain ImageView otherwise, making the other
 * view GONE. It makes the same split as CallbackImageTarget without any loading signals.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageTarget extends ImageViewTarget<Bitmap> {

    public final GlideImageEngine engine;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageTarget(GlideImageEngine engine, ImageView view, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // Glide's ImageViewTarget passes null here when it shows a placeholder or error drawable;
        // both views then keep their current visibility.
        if (resource != null) {
            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
            if (isLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                // Double-tap zoom animation lasts 100 ms.
                longImageView.setDoubleTapZoomDuration(100);
                // SCALE_TYPE_CENTER_CROP sets the minimum scale so the image fills the view,
                // letting a tall image be panned rather than shrunk to fit.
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

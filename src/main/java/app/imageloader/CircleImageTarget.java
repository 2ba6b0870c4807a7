/*
 * Bitmap target that does not set the decoded bitmap directly but wraps it in a
 * RoundedBitmapDrawable with corner radius 8 and shows that in imageView;
 * GlideImageEngine.loadFolderImage passes the same view for both view and imageView.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class CircleImageTarget extends BitmapImageViewTarget {

    public final GlideImageEngine engine;
    public final Context context;
    public final ImageView imageView;

    public CircleImageTarget(GlideImageEngine engine, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The context's Resources give the drawable the display density to draw the bitmap at.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        /* 圆角半径 */
        circularBitmapDrawable.setCornerRadius(8);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}

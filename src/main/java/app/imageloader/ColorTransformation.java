/*
 * Glide bitmap transformation that redraws the source at its own size onto a pooled ARGB_8888
 * bitmap, then fills it with one fixed color drawn over the image, tinting it when the color is
 * translucent and covering it when opaque.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ColorTransformation extends BitmapTransformation {

    public final int color;

    public ColorTransformation(int color) {
        this.color = color;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Size comes from the source, not outWidth and outHeight, so a 300x200 input gives a
        // 300x200 output whatever the target asks for.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);

        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        canvas.drawColor(color);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public void copyDensity(Bitmap source, Bitmap result) {
        result.setDensity(source.getDensity());
    }
}

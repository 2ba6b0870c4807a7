/*
 * Glide bitmap transformation that redraws the source at its own size onto a pooled ARGB_8888
 * bitmap and paints two fixed translucent colors over it; GlideImageEngine applies it after a blur
 * and alone in loadTintedImage.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class DualColorTransformation extends BitmapTransformation {
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);

        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // 叠加两层半透明颜色
        canvas.drawColor(0x50FFFFFF);
        // drawColor composites over what is already drawn, so this second layer sits on top of the
        // first and swapping the two lines changes the result.
        canvas.drawColor(0x0DF7277E);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public void copyDensity(Bitmap source, Bitmap result) {
        result.setDensity(source.getDensity());
    }
}

/*
 * The constructor resolves the placeholder once through the application context. Each draw fills
 * the bounds' shape with the shared paint, then paints the placeholder over it, so the picture
 * stays on top.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import project.app.core.util.AppContext;

/**
 * What an image view shows while its picture loads or when it fails: a light grey square (or disc,
 * for round avatars), with the given placeholder picture centred on it if there is one.
 */
public class ImageTransformation extends Drawable {

    public final boolean rectangular;
    public final Drawable placeholder;
    /**
     * setAlpha and setColorFilter change only this paint, so they affect the grey fill but not the
     * placeholder.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageTransformation(boolean rectangular) {
        this(rectangular, 0);
    }

    public ImageTransformation(boolean rectangular, int placeholderResource) {
        this.rectangular = rectangular;
        // Resource id 0 stands for no placeholder.
        this.placeholder = placeholderResource == 0 ? null
                : ContextCompat.getDrawable(AppContext.getContext(), placeholderResource);
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (rectangular) {
            canvas.drawRect(bounds, paint);
        } else {
            // The radius is half the shorter side, so 100x60 bounds give a centred disc of radius
            // 30.
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }
        if (placeholder != null) {
            // Each side is clamped to the bounds on its own, so a 48x48 placeholder in 40x100
            // bounds is drawn 40 wide and 48 tall.
            int w = Math.min(placeholder.getIntrinsicWidth(), bounds.width());
            int h = Math.min(placeholder.getIntrinsicHeight(), bounds.height());
            int left = bounds.centerX() - w / 2;
            int top = bounds.centerY() - h / 2;
            placeholder.setBounds(left, top, left + w, top + h);
            placeholder.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Clips its picture to the shape of a blend drawable: when blendDrawable is set, onDraw paints
 * that drawable into an offscreen layer and composites the normal image over it with SRC_IN, so
 * the image shows only where the drawable has alpha. Without a blend drawable it draws like a
 * plain image view.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MsgThumbImageView extends AppCompatImageView {
    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isOpaque() {
        // The masked result can leave transparent pixels, so the view never claims to be opaque.
        return false;
    }

    public Drawable blendDrawable;//图片混合类型

    /**
     * Shared by all instances; SRC_IN keeps source pixels only where the layer beneath has alpha.
     */
    public static final Paint maskPaint = createMaskPaint();//遮罩画笔

    public static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        return paint;
    }

    private void setBlendDrawable(int blendId) {
        blendDrawable = blendId != 0 ? getResources().getDrawable(blendId) : null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (blendDrawable != null) {
            int width = getWidth();
            int height = getHeight();

            //先绘制混合图层，再以SRC_IN方式叠加原图
            canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            if (blendDrawable != null) {
                blendDrawable.setBounds(0, 0, width, height);
                blendDrawable.draw(canvas);
            }
            // This inner layer is merged through maskPaint on the first restore, masking the image
            // by the drawable below; both restores must stay paired with the two saveLayer calls.
            canvas.saveLayer(0, 0, width, height, maskPaint, Canvas.ALL_SAVE_FLAG);
            super.onDraw(canvas);
            canvas.restore();
            canvas.restore();

        } else {
            super.onDraw(canvas);
        }
    }
}

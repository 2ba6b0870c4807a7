/*
 * A transparent PairedView that, on each dispatchDraw, draws a filled circle into an offscreen
 * layer and then draws its children into the same layer. The circle is centred on (centerX,
 * centerY) with a radius of maxRadius * progress, and setProgress changes progress and invalidates
 * the view so the circle grows or shrinks. onDraw is empty, so the view draws no content of its
 * own beneath the layer. initView sets up the paints and switches the view to a software layer.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class SpreadView extends PairedView {
    public Paint paint;
    public PorterDuffXfermode xfermode;
    public Paint strokePaint;
    public Context context;

    public AnimatorListener animatorListener;

    public interface AnimatorListener {
    }

    public SpreadView(Context context) {
        super(context);
        initView(context);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onDraw(Canvas canvas) {

    }

    /**
     * Renders the same circle into an alpha-only bitmap the size of the view.
     */
    private Bitmap getBitmapCircle() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);
        Canvas rc = new Canvas(bitmap);
        Paint rp = new Paint();
        rp.setColor(0xFF0000FF);
        //centerX、centerY为扩散初始位置，maxRadius为扩散的最大半径，progress为当前动画进度
        rc.drawCircle(centerX, centerY, maxRadius * progress, rp);
        return bitmap;
    }

    public float progress;
    public float centerX;
    public float centerY;
    public int maxRadius;

    /**
     * Calling invalidate makes the next dispatchDraw redraw the circle at the new radius; with
     * maxRadius 300 and progress 0.5 the radius is 150.
     */
    private void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        this.context = context;
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0.0f);
        strokePaint.setAlpha(100);

        paint = new Paint();
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        int w = canvas.getWidth();
        // Everything drawn up to restoreToCount goes into this offscreen layer, which is
        // composited back onto the canvas when it is restored.
        int layerCount = canvas.saveLayer(0.0F, 0.0F, w, canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        int circleSize = w / 3;

        paint.setColor(0xFFFFCC44);

        // The radius scales linearly with progress: 0 draws nothing and 1 reaches maxRadius.
        canvas.drawCircle(centerX, centerY, maxRadius * progress, paint);


        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColor(0xFF66AAFF);

        super.dispatchDraw(canvas);

        // The transfer mode is cleared before the layer is restored, so the next pass starts with
        // a plain paint again.
        paint.setXfermode(null);
        canvas.restoreToCount(layerCount);
    }

    public void setAnimatorListener(AnimatorListener listener) {
        this.animatorListener = listener;
    }
}

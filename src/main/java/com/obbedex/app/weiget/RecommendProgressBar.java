/*
 * Draws a pill-shaped progress bar: a full-width rounded rectangle in backgroundColor, then a
 * rounded rectangle whose width is the progress fraction, in progressColor. When the view is
 * inflated with attributes, initAttributes reads both colors from the theme. onLayout stores
 * width, height and radius, and onDraw reads them, so nothing visible is drawn before the first
 * layout. onMeasure turns an AT_MOST height into an exact 10dp height.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obbedex.app.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;

public class RecommendProgressBar extends ProgressBar {
    public int backgroundColor = 0xFF888888;
    public int progressColor = 0xFFFFFF00;

    public float width;
    public float height;
    public float radius;

    public Paint paint;

    public RecommendProgressBar(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public RecommendProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public RecommendProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public RecommendProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Colors are read only when attrs is non-null, so the one-argument constructor keeps the field
     * defaults. Entries are read by position in the styleable, and a missing second entry falls
     * back to the color_progress resource.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            //获取自定义样式属性
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RecommendProgressBar,
                    defStyleAttr, defStyleRes);

            backgroundColor = typedArray.getColor(0, 0xFF888888);
            progressColor = typedArray.getColor(1, ResourceUtils.getColor(R.color.color_progress));
            typedArray.recycle();
        }

        // A single Paint serves both draw passes; onDraw sets its color before each rectangle.
        paint = new Paint();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF bgRectf = new RectF(0, 0, width, height);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(bgRectf, radius, radius, paint);

        // The 1.0f factor forces float division: with progress 30, max 100 and width 200 this
        // gives 200 * 0.3 = 60px, whereas integer division would give 30 / 100 = 0.
        float progressWidth = width * (getProgress() * 1.0f / getMax());
        RectF progressRectf = new RectF(0, 0, progressWidth, height);
        paint.setColor(progressColor);
        canvas.drawRoundRect(progressRectf, radius, radius, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = this.getWidth();
        height = this.getHeight();
        // A radius of half the height makes both ends fully round; for example, a height of 20px
        // gives a radius of 10px.
        radius = height * 0.5f;
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 当设置的控件高度是wrap_content，默认10dp
         */
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY and UNSPECIFIED height specs pass through to super unchanged; only AT_MOST is
        // replaced.
        if (mode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DensityUtils.dp2px(10),
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

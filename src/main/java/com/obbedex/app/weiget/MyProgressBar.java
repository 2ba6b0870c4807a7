/*
 * Horizontal progress bar with a rounded track and fill that animates toward each new value
 * instead of jumping. Colors come from the MyProgressBar styleable with color-resource defaults.
 * setProgress stores the real value in ProgressBar and starts a ValueAnimator from the value
 * currently drawn, with an update listener built from this bar; setProgressValue writes
 * intermediate values into progressValue. onDraw uses only progressValue, getMax and the size
 * saved in onLayout.
 */
package com.obbedex.app.weiget;

import android.animation.ValueAnimator;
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
import app.ui.ProgressBarUpdateListener;

/**
 * 带动画的圆角进度条
 */

public class MyProgressBar extends ProgressBar {

    public int trackColor;
    public int progressColor;

    public float barWidth;
    public float barHeight;

    public float cornerRadius;

    public Paint trackPaint;
    public Paint progressPaint;

    public int progressValue;
    public ValueAnimator progressAnimator;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        //解析自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyProgressBar);
        // Attributes are read by index, 0 for the track color and 1 for the progress color;
        // initPaints runs afterward because the paints copy these colors only once.
        trackColor = a.getColor(0, ResourceUtils.getColor(R.color.color_page_bg));
        progressColor = a.getColor(1, ResourceUtils.getColor(R.color.color_progress));
        a.recycle();

        //初始化画笔
        initPaints(context);
    }

    //供动画监听更新当前绘制的进度值
    public static int setProgressValue(MyProgressBar bar, int progressValue) {
        bar.progressValue = progressValue;
        return progressValue;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        barWidth = getWidth();
        barHeight = getHeight();

        // Half the height makes both ends fully round.
        cornerRadius = barHeight * 0.5f;
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST height becomes min(10 dp, offered) and an UNSPECIFIED height becomes 10 dp,
        // both as EXACTLY; an exact height is kept.
        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(DensityUtils.dpToPx(10), MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.EXACTLY);
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(10), MeasureSpec.EXACTLY);

        }

        //宽度为AT_MOST时撑满父布局给出的宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //底色
        RectF rectBar = new RectF(0, 0, barWidth, barHeight);
        canvas.drawRoundRect(rectBar, cornerRadius, cornerRadius, trackPaint);

        //值
        RectF rect = new RectF(0, 0, barWidth * (progressValue * 1.0f / getMax()), barHeight);
        // Example: max 100, progressValue 40 and a 200 px wide bar give an 80 px fill, drawn with
        // the track's radius so its left end matches the track.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint);
    }

    /***
     * 设置进度值
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

        //先取消上次动画
        if (null != progressAnimator) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }

        // Starting from progressValue, the value on screen, lets a call made mid-animation
        // continue from the current fill rather than from the old target; removing the old
        // listeners stops them from writing progressValue.
        progressAnimator = ValueAnimator.ofInt(progressValue, progress);
        progressAnimator.setDuration(500);
        progressAnimator.addUpdateListener(new ProgressBarUpdateListener(this));
        progressAnimator.start();
    }

    public final void initPaints(Context context) {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
    }
}

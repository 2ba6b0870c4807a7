package com.obbedex.app.weiget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.meet.dialog.LoadingAnimatorListener;

/**
 * Spinner of the loading dialog: twelve spokes of one colour, the brightest one stepping round
 * while the view is attached.
 */
public class LoadingView extends View {
    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the brightest spoke, 0 to 11, set by the animator through setProgress.
     */
    public int progress;
    public ValueAnimator animator;

    public LoadingView(Context context, int size, int color) {
        super(context);
        this.size = size;
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(size / 12f);
    }

    public static void setProgress(LoadingView view, Integer progress) {
        view.progress = progress;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofInt(0, 11);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new LoadingAnimatorListener(this));
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float center = size / 2f;
        for (int i = 0; i < 12; i++) {
            // The spoke at progress is opaque; each one behind it is fainter.
            paint.setAlpha(255 - ((progress - i + 12) % 12) * 255 / 13);
            canvas.save();
            canvas.rotate(i * 30, center, center);
            canvas.drawLine(center, size * 0.1f, center, size * 0.3f, paint);
            canvas.restore();
        }
    }
}

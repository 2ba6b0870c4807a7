/*
 * Draws a thin vertical scroll indicator for a NestedScrollView: a translucent rounded track with
 * a white thumb whose length and offset mirror the visible fraction and scroll position of the
 * content. attachScrollView copies the content height, viewport height and scroll offset into this
 * view's fields and keeps them current through a global layout listener and a scroll listener.
 * onDraw reads only those fields plus the size saved in onLayout, and only one scroll view is
 * tracked at a time.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.util.DensityUtils;
import app.ui.ProgressScrollListener;

/**
 * 跟随NestedScrollView滚动的进度条
 */

public class MeetProgressBar extends View implements ViewTreeObserver.OnGlobalLayoutListener{

    public int contentHeight = 0;
    public int scrollViewHeight = 0;
    public int scrollTop = 0;

    public float viewWidth;
    public float viewHeight;

    public int barMinWidth = DensityUtils.dpToPx(3);
    public int barMaxHeight = DensityUtils.dpToPx(60);

    public Paint bgPaint;
    public Paint progressPaint;

    public NestedScrollView scrollView;

    public MeetProgressBar(Context context) {
        super(context);

        initPaints();
    }

    public MeetProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public MeetProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public MeetProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaints();
    }

    //供滚动监听更新滚动位置
    public static int setScrollTop(MeetProgressBar bar, int scrollTop) {
        bar.scrollTop = scrollTop;
        return scrollTop;
    }

    public void attachScrollView(NestedScrollView scrollView) {
        // Detaching first removes this bar's listeners from any previous scroll view, so a single
        // scroll view drives the bar.
        detachScrollView();

        this.scrollView = scrollView;
        if (null != this.scrollView) {
            // Reads the current sizes at once, because the global layout callback fires only on a
            // later layout pass.
            onGlobalLayout();
            this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.scrollView.setOnScrollChangeListener(new ProgressScrollListener(this));
        }
    }

    public void detachScrollView() {
        if (null != this.scrollView) {
            this.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) null);
            this.scrollView = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //根据模式进行适当的宽高调整
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST and UNSPECIFIED specs are turned into exact sizes, with the width capped at
        // barMinWidth (3 dp) and the height at barMaxHeight (60 dp), so wrap_content yields a 3 by
        // 60 dp bar; an EXACTLY spec is kept as given.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(barMinWidth, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(barMinWidth, MeasureSpec.EXACTLY);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(barMaxHeight, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.EXACTLY);
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barMaxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onGlobalLayout() {
        if (null != scrollView) {
            // Requires the scroll view to have a child at index 0, whose measured height is taken
            // as the full scrollable length.
            contentHeight = scrollView.getChildAt(0).getMeasuredHeight();
            scrollViewHeight = scrollView.getHeight();
            scrollTop = scrollView.getScrollY();

            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius of half the width rounds the short ends into a pill.
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, viewWidth * 0.5f, viewWidth * 0.5f, bgPaint);

        if (contentHeight > 0) {
            float width = viewWidth;
            // Example: content 2000 px, viewport 500 px and a 60 px bar give a thumb 0.25 × 60 =
            // 15 px long, and at scrollTop 1000 its top is 0.5 × 60 = 30 px; content shorter than
            // the viewport caps the ratio at 1, so the thumb fills the track.
            float height = Math.min(1, scrollViewHeight * 1.0f / contentHeight) * viewHeight;
            float top = (scrollTop * 1.0f / contentHeight) * viewHeight;
            canvas.drawRoundRect(0, top, width, top + height, viewWidth * 0.5f, viewWidth * 0.5f, progressPaint);
        }
    }

    public final void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(0x55000000);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFFFFFFF);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
    }
}

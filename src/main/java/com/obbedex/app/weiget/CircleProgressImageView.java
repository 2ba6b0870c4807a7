/*
 * Draws a circular image with a progress ring whose arc length is the share of mRemains in mMax.
 * setMax and setProgress change those values and request a redraw from any thread. Each onDraw
 * paints the ring and, while mRunning is set and time remains, queues the handler's next message.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;

import com.obbedex.app.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.ui.CircleProgressHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleProgressImageView extends CircleImageView {

	/**
	 * Defaults are 60*24*7 = 10080 for the maximum and 60*24 = 1440 remaining, which gives a ring
	 * one seventh full.
	 */
	public int mMax = 60 * 24 * 7;

	public int mRemains = 60 * 24;

	public int mLimit = 1;

	public boolean mRunning = false;

	public Paint mPaint;

	public Handler mHandler = new CircleProgressHandler(this);

	public CircleProgressImageView(Context context) {
		this(context, null);
	}

	public CircleProgressImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context, attrs, defStyle);
	}

	public final void initPaint(Context context, AttributeSet attrs, int defStyle) {
		mPaint = new Paint();
		mPaint.setColor(ResourceUtils.getColor(R.color.gold_ffcc85));
		mPaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setAntiAlias(true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A non-positive mMax or a negative mRemains gives an empty ring, and values above mMax
		// are capped at a full circle; for example, 1440 of 10080 gives pert 0.1428 and sweep
		// about 51.4 degrees.
		float pert = (mMax > 0 && mRemains >= 0) ? (mRemains * 1f / mMax) : (0f);

		float sweep = 360 * Math.min(1f, pert);

		// Angle 270 is the top of the circle, so the arc always ends at twelve o'clock; a sweep of
		// 51.4 runs from 218.6 to 270 degrees.
		canvas.drawArc(getArcRect(), 270 - sweep, sweep, false, mPaint);

		if (mRunning && mRemains > 0) {
			// Pending messages are cleared first, so repeated draws keep at most one queued; the
			// delay is mLimit seconds, or mRemains seconds when that is smaller, for example 1000
			// ms with mLimit 1.
			mHandler.removeCallbacksAndMessages(null);
			mHandler.sendEmptyMessageDelayed(0, mRemains < mLimit ? mRemains * 1000 : mLimit * 1000);
		}
	}

	private RectF getArcRect() {
		int parentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int parentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Uses the largest square centred in the padded area; for example, 100x80 content with no
		// padding gives an 80 px square starting at x 10.
		int sizeToUse = Math.min(parentWidth, parentHeight);
		float left = getPaddingLeft() + (parentWidth - sizeToUse) / 2f;
		float top = getPaddingTop() + (parentHeight - sizeToUse) / 2f;
		float right = left + sizeToUse - DensityUtils.dp2px(0.75f); // inset by half the stroke width
		float bottom = top + sizeToUse - DensityUtils.dp2px(0.75f);
		left += DensityUtils.dp2px(0.75f);
		top += DensityUtils.dp2px(0.75f);
		return new RectF(left, top, right, bottom);
	}

	public void setMax(int in_minute) {
		mMax = in_minute;
		postInvalidate();
	}

	public void setProgress(int in_minute) {
		mRemains = in_minute;
		postInvalidate();
	}

}

/*
 * Draws a circular image with a complete ring outline on top, using a fixed ARGB colour and a 1.5
 * dp stroke set once in initPaint.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.util.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikedMeImageView extends CircleImageView {

	public Paint mPaint;

	public LikedMeImageView(Context context) {
		this(context, null);
	}

	public LikedMeImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LikedMeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context, attrs, defStyle);
	}

	public final void initPaint(Context context, AttributeSet attrs, int defStyle) {
		mPaint = new Paint();
		mPaint.setColor(0xFFEFBF64);
		mPaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setAntiAlias(true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A 360 degree sweep from angle 0 closes the ring, and it does not depend on any state.
		canvas.drawArc(getArcRect(), 0, 360, false, mPaint);

	}

	private RectF getArcRect() {
		int parentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int parentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// The ring sits in the largest square centred in the padded area; for example, 80x100
		// content with no padding gives an 80 px square starting at y 10.
		int sizeToUse = Math.min(parentWidth, parentHeight);
		float left = getPaddingLeft() + (parentWidth - sizeToUse) / 2f;
		float top = getPaddingTop() + (parentHeight - sizeToUse) / 2f;
		float right = left + sizeToUse - DensityUtils.dp2px(0.75f); // inset by half the stroke width
		float bottom = top + sizeToUse - DensityUtils.dp2px(0.75f);
		// Left and top move in by the same amount as right and bottom, so the 1.5 dp stroke,
		// centred on the path, lies inside the square.
		left += DensityUtils.dp2px(0.75f);
		top += DensityUtils.dp2px(0.75f);
		return new RectF(left, top, right, bottom);
	}

}

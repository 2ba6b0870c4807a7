/*
 * Panel that takes the place of the soft keyboard. Its height is whatever mCurrentHeight holds,
 * forced through onMeasure. show, hide and toggle move that height between zero and the last known
 * keyboard height, either at once or through a ValueAnimator. A KeyboardHeightWatcher reports
 * keyboard changes; when the keyboard appears, the panel records its height and collapses without
 * animation.
 */
package com.obbedex.app.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.session.AppPrefs;
import app.session.KeyboardHeightWatcher;
import app.ui.HideAnimListener;
import app.ui.HideAnimUpdateListener;
import app.ui.ShowAnimUpdateListener;

public class KeyboardLayoutView extends FrameLayout implements KeyboardHeightWatcher.KeyboardChangeListener {

	/**
	 * Height the panel is measured at; 0 when hidden.
	 */
	public int mCurrentHeight = 0;
	/**
	 * Starts from the value stored in AppPrefs and is replaced by each height reported while the
	 * keyboard is shown.
	 */
	public int mKeyboardHeight;

	public int mAnimDuration = 200;
	public ValueAnimator mAnimator;

	public boolean mShowing;

	public KeyboardHeightWatcher mKeyboardHelper;

	public KeyboardLayoutView(Context context) {
		super(context);
		init();
	}

	public KeyboardLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KeyboardLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}


	public KeyboardLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public final void init() {
		mKeyboardHeight = AppPrefs.getKeyboardHeight();
		mKeyboardHelper = new KeyboardHeightWatcher(this, this);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height spec is discarded, so the panel is exactly mCurrentHeight tall.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(mCurrentHeight, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onKeyboardChanged(boolean shown, int height) {
		if (shown) {
			mKeyboardHeight = height;
			// short pause before collapsing the panel
			postDelayed(() -> hide(false), 200);
		}
	}

	public void show(boolean isAnimation) {

		// Repeated show calls are ignored until hide runs.
		if (mShowing) return;
		mShowing = true;

		cancelAnimator();

		this.setVisibility(VISIBLE);

		if (isAnimation) {
			// The animation runs from the current height, so reversing a half-finished hide starts
			// where that hide stopped.
			mAnimator = ValueAnimator.ofInt(mCurrentHeight, mKeyboardHeight);
			mAnimator.setIntValues();
			mAnimator.setDuration(mAnimDuration);
			mAnimator.addUpdateListener(new ShowAnimUpdateListener(KeyboardLayoutView.this));
			mAnimator.start();
		} else {
			// Without animation the height jumps, and requestLayout makes onMeasure pick up the
			// new value.
			mCurrentHeight = mKeyboardHeight;
			requestLayout();
		}
	}

	public boolean isShowing() {
		return mShowing;
	}

	public void hide(boolean isAnimation) {
		if (!mShowing) return;
		mShowing = false;

		cancelAnimator();

		if (isAnimation) {
			// The view stays VISIBLE while it shrinks; this branch never sets GONE itself.
			this.setVisibility(VISIBLE);
			mAnimator = ValueAnimator.ofInt(mCurrentHeight, 0);
			mAnimator.setIntValues();
			mAnimator.setDuration(mAnimDuration);
			mAnimator.addListener(new HideAnimListener(KeyboardLayoutView.this));
			mAnimator.addUpdateListener(new HideAnimUpdateListener(KeyboardLayoutView.this));
			mAnimator.start();
		} else {
			mCurrentHeight = 0;
			this.setVisibility(GONE);
			requestLayout();
		}
	}

	public final void cancelAnimator() {
		if (mAnimator != null) {
			// Update listeners are removed before cancel, so the old animation stops feeding
			// height values; listeners added with addListener still receive the cancel and end
			// callbacks.
			mAnimator.removeAllUpdateListeners();
			mAnimator.cancel();
			mAnimator = null;
		}
	}

	public void toggle() {
		if (mShowing) {
			hide(true);
		} else {
			show(true);
		}
	}
}

/*
 * Text view for a countdown: startCountDown stores a type and a second count, then sends an
 * immediate message to its handler, and formatTime renders the count as h:mm:ss. Detaching from
 * the window pauses any queued message, and attaching sends it again.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.CountDownHandler;

public class CountDownTextView extends AppCompatTextView {

	public interface TimeoutListener{
		void onTimeout();
    }

	public Handler mHandler = new CountDownHandler(this);

	public int mRemainingSeconds;
	public int mType;
	/**
	 * Whether a tick was pending when the view was detached; it is sent again on attach.
	 */
	public boolean mTicking;

	public TimeoutListener mTimeoutListener;

	public CountDownTextView(Context context) {
		super(context);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mTicking) {
			mTicking = false;
			mHandler.sendEmptyMessageDelayed(0, 1000L);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Records whether a message was queued before clearing the queue, so onAttachedToWindow
		// reposts one only in that case, one second later.
		mTicking = mHandler.hasMessages(0);
		mHandler.removeCallbacksAndMessages(null);
	}

	public void setTimeoutListener(TimeoutListener listener) {
		mTimeoutListener = listener;
	}

	public void startCountDown(int type, int left){
		mType = type;
		mRemainingSeconds = left;
		// Clearing first means a restart never leaves an earlier tick queued alongside the new
		// one.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendEmptyMessage(0);
	}

	public final String formatTime(){
		// Example: 3725 seconds gives s 5, m 2 and h 1, so "1:02:05"; hours are not zero-padded.
		int s = mRemainingSeconds % 60;
		int m = mRemainingSeconds / 60 % 60;
		int h = mRemainingSeconds / 60 / 60;
		return String.valueOf(h) + ":" + (m< 10? "0"+m : m )+ ":" + (s< 10? "0"+s : s);
    }


}

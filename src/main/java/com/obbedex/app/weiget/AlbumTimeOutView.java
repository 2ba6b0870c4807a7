package com.obbedex.app.weiget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows how many seconds a burn-after-reading photo stays visible: "6s", "5s" … counting down
 * once a second from the value given to startCountdown.
 */
public class AlbumTimeOutView extends AppCompatTextView {

    public CountDownTimer timer;

    public AlbumTimeOutView(Context context) {
        super(context);
    }

    public AlbumTimeOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so 5.9 s left shows "6s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText("0s");
            }
        };
        timer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}

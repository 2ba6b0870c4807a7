package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obbedex.app.weiget.CountDownTextView;

/**
 * Ticks a CountDownTextView once a second: shows the time left in the view's text format (its
 * type, a string resource with one %s), then counts down; at zero the timeout listener is told.
 */
public class CountDownHandler extends Handler {
    public final CountDownTextView view;

    public CountDownHandler(CountDownTextView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.setText(view.getContext().getString(view.mType, view.formatTime()));
        if (view.mRemainingSeconds > 0) {
            view.mRemainingSeconds--;
            sendEmptyMessageDelayed(0, 1000L);
        } else if (view.mTimeoutListener != null) {
            view.mTimeoutListener.onTimeout();
        }
    }
}

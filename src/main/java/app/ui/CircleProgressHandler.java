package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obbedex.app.weiget.CircleProgressImageView;

/**
 * One tick of a running CircleProgressImageView: the remaining amount drops by one step (mLimit,
 * never below zero) and the ring is redrawn, which schedules the next tick.
 */
public class CircleProgressHandler extends Handler {
    public final CircleProgressImageView view;

    public CircleProgressHandler(CircleProgressImageView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.mRemains = Math.max(0, view.mRemains - view.mLimit);
        view.invalidate();
    }
}

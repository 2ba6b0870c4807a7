/*
 * Feeds a ValueAnimator's value into a MyProgressBar through its static setter on each frame, then
 * schedules a redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.obbedex.app.weiget.MyProgressBar;

/**
 * 进度条进度update
 */
public class ProgressBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MyProgressBar progressBar;

    public ProgressBarUpdateListener(MyProgressBar pb) {
        progressBar = pb;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        // The int cast unboxes an Integer, so the animator must produce ints, as one from
        // ValueAnimator.ofInt does.
        MyProgressBar.setProgressValue(progressBar, (int) va.getAnimatedValue());
        progressBar.postInvalidate();
    }
}

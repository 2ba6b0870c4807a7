/*
 * Drives a PersonCenterProgressBar from a ValueAnimator. Each frame copies the animated value into
 * the bar's currentProgress field and schedules a redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.obbedex.app.weiget.PersonCenterProgressBar;

public class PersonCenterProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final PersonCenterProgressBar progressBar;

    public PersonCenterProgressListener(PersonCenterProgressBar pb) {
        progressBar = pb;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; other
        // value types throw ClassCastException.
        progressBar.currentProgress = (Float) va.getAnimatedValue();
        // postInvalidate can be called off the UI thread; it queues the redraw there.
        progressBar.postInvalidate();
    }
}

/*
 * Copies each animated frame value into the LoadingView's progress and redraws it.
 */
package app.ui.meet.dialog;

import android.animation.ValueAnimator;

import com.obbedex.app.weiget.dialog.LoadingView;

public class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView loadingView;

    public LoadingAnimatorListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an int-valued animator such as ofInt. A float animator would throw
        // ClassCastException here.
        LoadingView.setProgress(loadingView, ((Integer) animation.getAnimatedValue()));
        loadingView.invalidate();
    }
}

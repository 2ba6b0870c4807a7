/*
 * Each show-animation frame stores the animated height in mCurrentHeight and requests a layout to
 * apply it.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.obbedex.app.weiget.KeyboardLayoutView;

/**
 * Grows the panel to each height the show animation reaches.
 */
public class ShowAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final KeyboardLayoutView view;

    public ShowAnimUpdateListener(KeyboardLayoutView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns an Object, and the cast works only for an int animator; a float
        // one throws ClassCastException.
        view.mCurrentHeight = (int) animation.getAnimatedValue();
        view.requestLayout();
    }
}

/*
 * Each hide-animation frame copies the animated height into mCurrentHeight, then requests a layout
 * so that height takes effect.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.obbedex.app.weiget.KeyboardLayoutView;

/**
 * Shrinks the panel to each height the hide animation reaches.
 */
public class HideAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final KeyboardLayoutView view;

    public HideAnimUpdateListener(KeyboardLayoutView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes an Integer, so the animator must produce int values; a float animator
        // would throw ClassCastException here.
        view.mCurrentHeight = (int) animation.getAnimatedValue();
        view.requestLayout();
    }
}

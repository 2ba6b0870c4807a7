/*
 * Reports the guide as shown only once the enter animation ends, calling the overlay's dismiss
 * listener's onShown if one is set; the start and repeat callbacks do nothing.
 */
package app.guide;

import android.view.animation.Animation;

public class ShowAnimationListener implements Animation.AnimationListener {

    public final GuideOverlay overlay;

    public ShowAnimationListener(GuideOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (GuideOverlay.getDismissListener(overlay) != null) {
            GuideOverlay.getDismissListener(overlay).onShown();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // NO-OP
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // NO-OP
    }
}

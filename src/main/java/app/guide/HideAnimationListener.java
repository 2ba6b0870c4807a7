/*
 * Finishes a dismissal after the exit animation: removes the mask from the parent captured when
 * dismissal began, notifies the dismiss listener, then resets the overlay.
 */
package app.guide;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class HideAnimationListener implements Animation.AnimationListener {

    public final GuideOverlay overlay;
    public final ViewGroup parent;

    public HideAnimationListener(GuideOverlay overlay, ViewGroup parent) {
        this.overlay = overlay;
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.removeView(GuideOverlay.getMask(overlay));
        if (GuideOverlay.getDismissListener(overlay) != null) {
            GuideOverlay.getDismissListener(overlay).onDismiss();
        }

        // The reset must come last because it clears the listener and mask that the previous lines
        // read.
        GuideOverlay.resetOverlay(overlay);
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

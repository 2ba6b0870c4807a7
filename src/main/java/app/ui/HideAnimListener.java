package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obbedex.app.weiget.KeyboardLayoutView;

/**
 * Takes the panel out of the layout once the hide animation has run to its end (a cancelled one
 * leaves it, since a show follows).
 */
public class HideAnimListener extends AnimatorListenerAdapter {

    public final KeyboardLayoutView view;
    public boolean cancelled;

    public HideAnimListener(KeyboardLayoutView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            view.setVisibility(KeyboardLayoutView.GONE);
        }
    }
}

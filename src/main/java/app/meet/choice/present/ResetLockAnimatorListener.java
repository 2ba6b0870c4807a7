/*
 * Listener that clears the fragment's animating flag when an animation ends, so
 * WechatClickListener accepts clicks again.
 */
package app.meet.choice.present;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;

/**
 * 动画结束后重置选区页面的动画进行中标记
 */
public class ResetLockAnimatorListener extends AnimatorListenerAdapter {
    public final ChoicenessFragment fragment;

    public ResetLockAnimatorListener(ChoicenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ChoicenessFragment.getAnimating(fragment).set(false);
        // Detaches every listener from the animator, this one included, so a reused animator does
        // not repeat it.
        animation.removeAllListeners();
    }
}

/*
 * Listener that starts the fragment's pulse animator once the animation it is attached to ends.
 */
package app.meet.choice.present;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;

/**
 * 动画结束后启动选区页面的脉冲动画
 */
public class ShowCardAnimatorListener extends AnimatorListenerAdapter {
    public final ChoicenessFragment fragment;

    public ShowCardAnimatorListener(ChoicenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ChoicenessFragment.getPulseAnimator(fragment).start();
        // Every listener is then removed from the finished animator, so starting it again does not
        // restart the pulse.
        animation.removeAllListeners();
    }
}

/*
 * Hides the like container when its animation ends, but only when built with visible set to true.
 * With false, the container's visibility is left as it is.
 */
package app.userindex.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;

public class LikeAnimatorEndListener extends AnimatorListenerAdapter {

    public final UserIndexActivity activity;
    public final boolean visible;

    public LikeAnimatorEndListener(UserIndexActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (visible) {
            activity.mFlLike.setVisibility(View.GONE);
        }
    }
}

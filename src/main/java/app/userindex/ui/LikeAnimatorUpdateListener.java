/*
 * Animates the like container's size by writing each animated value into its LinearLayout weight.
 * It then sets the params again, so the layout is redone with the new weight.
 */
package app.userindex.ui;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.obbedex.app.ui.userindex.UserIndexActivity;

public class LikeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final UserIndexActivity activity;
    public final LinearLayout.LayoutParams layoutParams;

    public LikeAnimatorUpdateListener(UserIndexActivity activity, LinearLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Float values; any other value type throws
        // ClassCastException here.
        layoutParams.weight = (Float) (animation.getAnimatedValue());
        activity.mFlLike.setLayoutParams(layoutParams);
    }
}

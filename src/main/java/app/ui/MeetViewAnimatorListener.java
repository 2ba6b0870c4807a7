/*
 * Cleans up after a MyMeetView card animation. When the animation ends, the animating child is
 * detached and its transforms and scroll offsets are reset. If the adapter holds at least as many
 * items as are visible, the child is re-inserted at the last visible slot. Clearing view.animator
 * at the end marks that no animation is running.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.obbedex.app.weiget.MyMeetView;

public class MeetViewAnimatorListener implements Animator.AnimatorListener {
    public final MyMeetView view;
    public MeetViewAnimatorListener(MyMeetView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Dropping the listeners keeps this cleanup from running a second time if the animator is
        // reused.
        animation.removeAllListeners();

        if ( MyMeetView.getAnimatingView(this.view) != null ) {
            this.view.removeView(MyMeetView.getAnimatingView(this.view));
            // Alpha 0 leaves the re-added view invisible until something sets it back.
            MyMeetView.getAnimatingView(this.view).setAlpha(0);
            MyMeetView.getAnimatingView(this.view).setTranslationY(0);
            MyMeetView.getAnimatingView(this.view).setRotation(0);
            MyMeetView.getAnimatingView(this.view).setScrollY(0);

            // Resets scroll only along the chain of first children. It stops at the first child
            // that is not a ViewGroup, or at a group with no children.
            if ( MyMeetView.getAnimatingView(this.view) instanceof ViewGroup ) {
                ViewGroup vg = (ViewGroup) MyMeetView.getAnimatingView(this.view);
                while ( vg.getChildCount() > 0 ) {
                    View child = vg.getChildAt(0);
                    child.setScrollY(0);
                    if ( child instanceof ViewGroup ) {
                        vg = (ViewGroup) child;
                    } else {
                        break;
                    }
                }
            }



            // For example, 5 items with 3 visible re-adds the view at index 2; with 2 items the
            // view stays detached.
            if ( MyMeetView.getAdapter(this.view).getCount() >= MyMeetView.getVisibleCount(this.view) ) {
                MyMeetView.addItemViewAt(this.view, MyMeetView.getVisibleCount(this.view) - 1, MyMeetView.getAnimatingView(this.view) );
            }
        }

        this.view.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

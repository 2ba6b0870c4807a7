/*
 * Runs a two-step guide, one sequence at a time per manager. scheduleShow takes the inProgress
 * flag and, when AppPrefs.isGuideChoiceness() returns true, posts a ShowGuideTask 50 ms later;
 * that task calls showWithTarget, which highlights the first view. When that guide is dismissed,
 * GuideDismissListener calls showCancelable to highlight targetView. Dismissing the second guide
 * goes through ResetOnDismissListener, which releases the flag and clears the preference. The flag
 * therefore stays set from scheduling until the second guide closes.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

import com.obbedex.app.R;

import app.session.AppPrefs;
import app.guide.item.TextGuideItem;

import com.obbedex.app.weiget.guide.GuideBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

public class GuideManager {

    /**
     * Held true from scheduleShow until the second guide is dismissed; while it is true, further
     * scheduleShow calls return at once.
     */
    public AtomicBoolean inProgress = new AtomicBoolean(false);

    public GuideManager() {
    }

    public void scheduleShow(final Activity activity, final View view, final View targetView) {
        if (inProgress.get()) { // Prevent overlap
            return;
        }

        inProgress.set(true);

        // When the preference is off, no guide runs, so the flag is released here; otherwise every
        // later call would return early.
        if (AppPrefs.isGuideChoiceness()) {
            view.postDelayed(new ShowGuideTask(this, activity, view, targetView), 50L);
        } else { // Release lock
            inProgress.set(false);
        }
    }

    public static void runShow(GuideManager manager, Activity activity, View view, View targetView) {
        manager.showWithTarget(activity, view, targetView);
    }

    public final void showWithTarget(Activity activity, View view, View targetView) {
        // Resource ids: mask color, enter animation, exit animation
        GuideBuilder builder = new GuideBuilder();
        builder.setMaskColorId(R.color.guide_mask);
        builder.setAlpha(204);
        builder.setTargetView(view);
        builder.setHighlightStyle(1);
        builder.setEnterAnimationId(R.anim.guide_enter);
        builder.setExitAnimationId(R.anim.guide_exit);
        builder.addComponent(new TextGuideItem("点击❤️喜欢TA"));
        builder.setOnVisibilityChangedListener(new GuideDismissListener(this, activity, targetView));
        builder.createGuide().showInActivity(activity);
    }

    public static void runCancelShow(GuideManager manager, Activity activity, View view) {
        manager.showCancelable(activity, view);
    }

    public final void showCancelable(Activity activity, View view) {
        // Resource ids: mask color, enter animation, exit animation
        GuideBuilder builder = new GuideBuilder();
        builder.setMaskColorId(R.color.guide_mask);
        builder.setAlpha(204);
        builder.setTargetView(view);
        builder.setHighlightStyle(1);
        builder.setEnterAnimationId(R.anim.guide_enter);
        builder.setExitAnimationId(R.anim.guide_exit);
        builder.addComponent(new TextGuideItem("点击❌对TA无感"));
        builder.setOnVisibilityChangedListener(new ResetOnDismissListener(this));
        builder.createGuide().showInActivity(activity);
    }

    public static AtomicBoolean getInProgress(GuideManager manager) {
        return manager.inProgress;
    }
}

/*
 * Runnable that GuideManager.scheduleShow posts with a 50 ms delay; when run, it shows the first
 * guide, highlighting view and handing targetView on for the follow-up guide.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

public class ShowGuideTask implements Runnable {

    public final GuideManager manager;
    public final Activity activity;
    public final View view;
    public final View targetView;

    public ShowGuideTask(
            GuideManager manager, Activity activity, View view, View targetView) {
        this.manager = manager;
        this.activity = activity;
        this.view = view;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        GuideManager.runShow(manager, activity, view, targetView);
    }
}

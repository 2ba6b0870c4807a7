/*
 * Ends the guide sequence: on dismissal it releases the manager's in-progress flag so scheduleShow
 * can run again, and clears the stored guide preference. onShown does nothing.
 */
package app.guide;

import app.session.AppPrefs;

import com.obbedex.app.weiget.guide.GuideBuilder;

public class ResetOnDismissListener implements GuideBuilder.OnVisibilityChangedListener {

    public final GuideManager manager;

    public ResetOnDismissListener(GuideManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss() {
        GuideManager.getInProgress(manager).set(false);
        AppPrefs.clearGuideChoiceness();
    }

    @Override
    public void onShown() {
        // NO-OP
    }
}

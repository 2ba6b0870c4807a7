/*
 * Chains the second guide step: when the first guide closes, onDismiss asks the shared
 * GuideManager to show the cancelable guide, highlighting the view held here. onShown does
 * nothing.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

import com.obbedex.app.weiget.guide.GuideBuilder;

public class GuideDismissListener implements GuideBuilder.OnVisibilityChangedListener {

    public final GuideManager manager;
    public final Activity activity;
    public final View view;

    public GuideDismissListener(GuideManager manager, Activity activity, View view) {
        this.manager = manager;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        GuideManager.runCancelShow(manager, activity, view);
    }

    @Override
    public void onShown() {
        // NO-OP
    }
}

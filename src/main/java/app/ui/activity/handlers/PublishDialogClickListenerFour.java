/*
 * Sends a debounced click from a view bound on the publish dialog screen to the activity's common
 * click handler, which works out from the view which action to take.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.PublishDialogActivity_ViewBinding;

public class PublishDialogClickListenerFour extends DebouncingOnClickListener {
    public final PublishDialogActivity_ViewBinding binding;
    public final PublishDialogActivity activity;

    public PublishDialogClickListenerFour(PublishDialogActivity_ViewBinding binding, PublishDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Debouncing in the base class drops quick repeat taps before this runs.
        activity.onViewClick(v);
    }
}

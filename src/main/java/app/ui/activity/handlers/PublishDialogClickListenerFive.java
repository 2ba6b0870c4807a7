/*
 * Passes a debounced click on a bound view of the publish dialog screen to the activity's shared
 * click handler, which decides from the clicked view what to do.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.PublishDialogActivity_ViewBinding;

public class PublishDialogClickListenerFive extends DebouncingOnClickListener {
    public final PublishDialogActivity_ViewBinding binding;
    public final PublishDialogActivity activity;

    public PublishDialogClickListenerFive(PublishDialogActivity_ViewBinding binding, PublishDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed unchanged so the handler can identify it.
        activity.onViewClick(v);
    }
}

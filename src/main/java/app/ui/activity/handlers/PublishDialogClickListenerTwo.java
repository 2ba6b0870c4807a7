/*
 * Passes a debounced click on a view bound on the publish dialog screen to the activity's common
 * click handler, which picks the action from that view.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.PublishDialogActivity_ViewBinding;

public class PublishDialogClickListenerTwo extends DebouncingOnClickListener {
    public final PublishDialogActivity_ViewBinding binding;
    public final PublishDialogActivity activity;

    public PublishDialogClickListenerTwo(PublishDialogActivity_ViewBinding binding, PublishDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is forwarded as is for the activity to match against its own views.
        activity.onViewClick(v);
    }
}

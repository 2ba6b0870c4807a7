/*
 * Routes a debounced click on one bound publish dialog view to the activity's single click
 * handler, leaving the choice of action to the handler based on the view.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.PublishDialogActivity_ViewBinding;

public class PublishDialogClickListenerOne extends DebouncingOnClickListener {
    public final PublishDialogActivity_ViewBinding binding;
    public final PublishDialogActivity activity;

    public PublishDialogClickListenerOne(PublishDialogActivity_ViewBinding binding, PublishDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is the only input the handler receives from here.
        activity.onViewClick(v);
    }
}

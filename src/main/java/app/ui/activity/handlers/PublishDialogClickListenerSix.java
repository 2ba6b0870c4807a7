/*
 * Delivers a debounced click on a bound publish dialog view to the activity's shared click method,
 * which decides what to do from the clicked view.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.PublishDialogActivity_ViewBinding;

public class PublishDialogClickListenerSix extends DebouncingOnClickListener {
    public final PublishDialogActivity_ViewBinding binding;
    public final PublishDialogActivity activity;

    public PublishDialogClickListenerSix(PublishDialogActivity_ViewBinding binding, PublishDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Nothing is decided here, and the view goes straight to the activity.
        activity.onViewClick(v);
    }
}

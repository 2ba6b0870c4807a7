/*
 * Debounced click handler for the type selector on the publish screen. It keeps the view binding
 * it was built with and forwards each accepted click's view to the activity's onTypeClick.
 */
package app.publish.ui;

import android.view.View;

import com.obbedex.app.ui.activity.publish.PublishActActivity;
import com.obbedex.app.ui.activity.publish.PublishActActivity_ViewBinding;

public class TypeClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PublishActActivity activity;

    public TypeClickListener(PublishActActivity_ViewBinding target, PublishActActivity activity) {
        this.binding = target;
        this.activity = activity;
    }

    public final PublishActActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        this.activity.onTypeClick(view);
    }

}

/*
 * Forwards debounced clicks from views bound in the activity fragment's binding to the fragment's
 * one click handler, so every bound view shares a single dispatch point.
 */
package app.ui.activity.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.activity.ActivityFragment;
import com.obbedex.app.ui.activity.ActivityFragment_ViewBinding;

public class ActivityFragmentClickListener extends DebouncingOnClickListener {
    public final ActivityFragment_ViewBinding binding;
    public final ActivityFragment fragment;

    public ActivityFragmentClickListener(ActivityFragment_ViewBinding binding, ActivityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment tells views apart itself, from the clicked view passed here.
        fragment.onViewClick(v);
    }
}

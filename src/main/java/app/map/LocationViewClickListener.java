/*
 * Forwards clicks on location chooser views to LocationChooserActivity.onViewClick. The debouncing
 * base class filters repeated clicks before doClick is reached.
 */
package app.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.ui.map.LocationChooserActivity_ViewBinding;

public class LocationViewClickListener extends DebouncingOnClickListener {
    public final LocationChooserActivity_ViewBinding binding;
    public final LocationChooserActivity activity;

    public LocationViewClickListener(LocationChooserActivity_ViewBinding viewBinding, LocationChooserActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}

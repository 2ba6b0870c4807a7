/*
 * Sends clicks from another group of location chooser views to
 * LocationChooserActivity.onViewClick. The ButterKnife debouncing base class filters repeated
 * clicks first.
 */
package app.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.ui.map.LocationChooserActivity_ViewBinding;

public class LocationSecondaryClickListener extends DebouncingOnClickListener {
    public final LocationChooserActivity_ViewBinding binding;
    public final LocationChooserActivity activity;

    public LocationSecondaryClickListener(LocationChooserActivity_ViewBinding viewBinding, LocationChooserActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}

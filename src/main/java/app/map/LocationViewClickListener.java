package app.map;

import android.view.View;

import c.a.b_2;

import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.ui.map.LocationChooserActivity_ViewBinding;

public class LocationViewClickListener extends b_2 {
    public final LocationChooserActivity_ViewBinding binding;
    public final LocationChooserActivity activity;

    public LocationViewClickListener(LocationChooserActivity_ViewBinding viewBinding, LocationChooserActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to the activity's shared onViewClick handler; the binding
     * is only kept.
     */
    @Override
    public void a(View view) {
        this.activity.onViewClick(view);
    }
}

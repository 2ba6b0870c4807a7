/*
 * Looks up the required map view for ShowLocationActivity and clears it again in unbind.
 */
package com.obbedex.app.ui.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obbedex.app.R;

public class ShowLocationActivity_ViewBinding implements Unbinder {
    public ShowLocationActivity target;

    public ShowLocationActivity_ViewBinding(ShowLocationActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        ShowLocationActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMapView = null;
    }

}

/*
 * Binds LocationChooserActivity's map, list and refresh views from the inflated layout, and
 * attaches click listeners to the back and confirm views; unbind undoes both.
 */
package com.obbedex.app.ui.map;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.map.LocationSecondaryClickListener;
import app.map.LocationViewClickListener;

public class LocationChooserActivity_ViewBinding implements Unbinder {
    public LocationChooserActivity target;

    public View backView;
    public View confirmView;

    public LocationChooserActivity_ViewBinding(LocationChooserActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);

        // Both views are looked up as required, so a layout missing either id fails here; each
        // gets its own listener object that receives this binding and the activity.
        backView = Utils.findRequiredView(source, R.id.mivBack, "method 'onViewClick'");
        backView.setOnClickListener(new LocationViewClickListener(this, target));
        confirmView = Utils.findRequiredView(source, R.id.mtvConfirm, "method 'onViewClick'");
        confirmView.setOnClickListener(new LocationSecondaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        LocationChooserActivity target = this.target;
        // A second unbind throws, because the first one clears target; listeners are removed
        // before the view references are dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMapView = null;
        target.mRvContent = null;
        target.mSrlRefresh = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

}

/*
 * Handles a tap on a place in the nearby list. It takes the place at that position from the
 * activity's POI list and makes its coordinates the current location. It then animates the map
 * there and marks the row as selected in the adapter.
 */
package app.map;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.obbedex.app.ui.map.LocationChooserActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class LocationItemClickListener implements OnItemClickListener {
    public final LocationChooserActivity activity;

    public LocationItemClickListener(LocationChooserActivity acts) {
        this.activity = acts;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the activity's POI list directly, so that list must line up with
        // the adapter rows.
        PoiItem pi = LocationChooserActivity.getPoiItems(this.activity).get(position);

        LatLonPoint latLng = pi.getLatLonPoint();
        LocationChooserActivity.setLocation(this.activity, latLng);

        // When this animation ends, CameraChangeListener runs. The location was just set to this
        // same point, so the measured distance is near zero and no new search starts.
        LocationChooserActivity.getMap(this.activity).animateCamera(
                CameraUpdateFactory.newLatLng(new LatLng(latLng.getLatitude(), latLng.getLongitude()))
        );

        LocationChooserActivity.getAdapter(this.activity).setSelectedPosition(position);
    }
}

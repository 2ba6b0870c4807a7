/*
 * Runs the nearby place search again after the map camera stops moving. When the camera target
 * lies more than 50 metres from the activity's stored location, it stores the target as the new
 * location and asks the presenter for a refreshed search. Smaller moves change nothing.
 */
package app.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.obbedex.app.ui.map.LocationChooserActivity;

public class CameraChangeListener implements AMap.OnCameraChangeListener {
    public final LocationChooserActivity activity;

    public CameraChangeListener(LocationChooserActivity acts) {
        this.activity = acts;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        // The point is built on every camera stop, but it is only stored when the distance test
        // passes.
        LatLonPoint point = new LatLonPoint(target.latitude, target.longitude);

        // Search again only when the camera moved more than 50 metres from the last location
        if (LocationChooserActivity.getLocation(this.activity) != null &&
                AMapUtils.calculateLineDistance(target, new LatLng(LocationChooserActivity.getLocation(this.activity).getLatitude(), LocationChooserActivity.getLocation(this.activity).getLongitude())) > 50) {
            // Example: a drag ending 80 m away stores the new point and searches from page 1
            // again. A drag ending 30 m away does nothing, and so does any move while no location
            // is stored.
            LocationChooserActivity.setLocation(this.activity, point);
            LocationChooserActivity.getPresenter(this.activity).searchNearby(LocationChooserActivity.getLocation(this.activity), true);
        }
    }
}

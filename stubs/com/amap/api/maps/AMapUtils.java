// Stand-in for the AMap maps SDK (com.amap.api.maps), whose renderer is native code for Android
// devices: only the members the app uses.
package com.amap.api.maps;

import com.amap.api.StubAmap;
import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    private AMapUtils() {
    }

    /**
     * The great-circle distance between two points, in metres.
     */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) StubAmap.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}

// Stand-in for the AMap maps SDK (com.amap.api.maps), whose renderer is native code for Android
// devices: only the members the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * A camera change made by CameraUpdateFactory: a new centre, and a new zoom unless it is NaN.
 */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

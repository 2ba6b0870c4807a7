// Stand-in for the AMap location SDK (com.amap.api.location), which needs device radios and AMap's
// servers: only the members the app uses.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}

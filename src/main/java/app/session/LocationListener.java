/*
 * Handles the AMap fix for LocationHelper. Error code 0 uploads the location; code 12 reports a
 * location-permission message and any other code a generic failure, both through the helper's
 * callback with code -1.
 */
package app.session;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class LocationListener implements AMapLocationListener {

    public final LocationHelper owner;

    public LocationListener(LocationHelper owner) {
        this.owner = owner;
    }

    //定位回调监听
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {//定位成功
            owner.uploadLocation(amapLocation);
        } else if (amapLocation.getErrorCode() == 12) {
            //没有权限
            LocationHelper.getCallback(owner)
                    .showError(-1, "请开启APP定位权限");
        } else {
            LocationHelper.getCallback(owner)
                    .showError(-1, "定位失败");
        }
        // Runs after every outcome, so the client is released whether the fix succeeded or not.
        owner.stopLocating();
    }
}

/*
 * Default result handler for LocationHelper when the caller gives no callback: a successful upload
 * stores the current time through UserCache.saveLastLocation, and failures are dropped.
 */
package app.session;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.model.ResultModel;

public class LocationCallback extends ApiCallback {

    public final LocationHelper owner;

    public LocationCallback(LocationHelper helper) {
        owner = helper;
    }

    @Override
    public void onFailure(ApiException e) {
    }

    @Override
    public void onSuccess(ResultModel model) {
        UserCache.saveLastLocation(System.currentTimeMillis());
    }
}

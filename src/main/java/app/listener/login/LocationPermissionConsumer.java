/*
 * Acts on the location permission result. A denial exits the app through AppExitHelper. On a
 * grant, a forced flow goes on to the activity's location request. An unforced flow starts
 * LocationHelper locating, returns RESULT_OK and finishes the screen.
 */
package app.listener.login;

import android.app.Activity;

import com.obbedex.app.ui.guide.LocationGuideActivity;

import app.session.LocationHelper;
import app.client.core.util.AppExitHelper;
import io.reactivex.functions.Consumer;

/**
 * 回调处理
 */
public class LocationPermissionConsumer implements Consumer<Boolean> {

  public final LocationGuideActivity activity;

  public LocationPermissionConsumer(LocationGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {
      if (LocationGuideActivity.getForced(activity)) {
        LocationGuideActivity.callRequestLocation(activity);
      } else {
        // Locating starts with a null second argument, and the screen finishes straight after
        // without waiting for a location.
        new LocationHelper().startLocating(LocationGuideActivity.contextOf(activity), null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }
    } else {
      AppExitHelper.exit();
    }
  }
}

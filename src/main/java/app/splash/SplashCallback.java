/*
 * Subscriber for a splash screen API call that keeps the activity it was given but takes no action
 * on either success or failure.
 */
package app.splash;

import app.http.ApiException;
import app.common.ApiSubscriber;
import com.obbedex.app.ui.splash.SplashActivity;

public class SplashCallback extends ApiSubscriber {
    public final SplashActivity activity;
    public SplashCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiException e) {

    }

    @Override
    public void onSuccess(Object o) {

    }
}

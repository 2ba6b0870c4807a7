/*
 * Receives the privacy decision on the splash screen and passes it to the activity first; only
 * when the result is true does it record in AppPrefs that the first run is over.
 */
package app.splash;

import app.session.AppPrefs;
import com.obbedex.app.ui.splash.SplashActivity;

import io.reactivex.functions.Consumer;

public class SplashResultConsumer implements Consumer<Boolean> {
    public final SplashActivity activity;
    public SplashResultConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        activity.onPrivacyDecision(result);
        if ( true == result) {
            AppPrefs.markNotFirstRun();
        }
    }
}

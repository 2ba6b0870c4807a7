package core.app.common.util;

import android.content.Context;
import android.content.Intent;

import com.obbedex.app.ui.splash.SplashActivity;

/**
 * Where an outside entry (a push or a link) hands over to the app.
 */
public final class Navigator {

    /**
     * Starts the app from the launch screen, which picks the next screen for the session.
     */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Brings the running app to the front at the screen it was on, as the launcher icon does.
     */
    public static void startBack(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            startMain(context);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}

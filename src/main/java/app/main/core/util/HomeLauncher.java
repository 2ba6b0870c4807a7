package app.main.core.util;

import android.app.NotificationManager;
import android.content.Context;

import com.obbedex.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.session.ActivityStack;

/**
 * The launch screen's steps before it opens the next screen (SplashActivity.enterHome).
 */
public final class HomeLauncher {

    /**
     * Closes every open screen except the caller, so the next screen starts on its own. As in
     * ActivityStack, finishInternal(false) passes over the screens' own finish() overrides.
     */
    public static void clearTask(Context context) {
        List<BaseActivity<?>> open;
        synchronized (ActivityStack.getInstance()) {
            open = new ArrayList<>(ActivityStack.getInstance().activities);
        }
        for (BaseActivity<?> activity : open) {
            if (activity != context && !activity.isFinishing()) {
                activity.finishInternal(false);
            }
        }
    }

    /**
     * The user is entering the app, so the app's notifications still in the status bar are done
     * with and are removed.
     */
    public static void startHome(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}

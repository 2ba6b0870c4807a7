package project.app.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.obbedex.app.App;

import app.session.ActivityStack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Gives the context to show things on, and tells registered listeners when the app as a whole goes
 * to the foreground (the first screen starts) or to the background (the last started screen stops).
 */
public final class AppContext {

    public static Context context;

    public static final Map<Activity, Application.ActivityLifecycleCallbacks> callbacks = new HashMap<>();

    /**
     * Told when the app goes to the foreground or to the background.
     */
    public interface OnAppStateListener {
        void onForeground();

        void onBackground();
    }

    public static void init(App app) {
        context = app.getApplicationContext();
    }

    /**
     * The screen in front (ActivityStack's newest), so that what is shown on it has a window and
     * screens started from it a task; else the application context, or the running App if init
     * has not run yet.
     */
    public static Context getContext() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        return top != null ? top : context != null ? context : App.getInstance();
    }

    /**
     * Watches every screen of the app on behalf of owner until unregister(owner). The owner is
     * usually being created, so its own start is the first foreground change reported.
     */
    public static void register(Activity owner, OnAppStateListener listener) {
        unregister(owner);
        Application.ActivityLifecycleCallbacks callback = new StateCallback(listener);
        callbacks.put(owner, callback);
        owner.getApplication().registerActivityLifecycleCallbacks(callback);
    }

    public static void unregister(Activity owner) {
        Application.ActivityLifecycleCallbacks callback = callbacks.remove(owner);
        if (callback != null) {
            owner.getApplication().unregisterActivityLifecycleCallbacks(callback);
        }
    }

    static final class StateCallback implements Application.ActivityLifecycleCallbacks {
        final OnAppStateListener listener;
        final Set<Activity> counted = new HashSet<>();
        int started;

        StateCallback(OnAppStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            counted.add(activity);
            if (started++ == 0) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A screen started before registering can stop without having been counted.
            if (counted.remove(activity) && started > 0 && --started == 0) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

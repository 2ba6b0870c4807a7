// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

/**
 * Entry point: keeps the application (its cache folder holds the downloaded APKs) and starts
 * update builders.
 */
public class XUpdate {
    private static XUpdate instance;

    private Application context;

    public static synchronized XUpdate get() {
        if (instance == null) {
            instance = new XUpdate();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
    }

    /** The application given to init, or null before init. */
    public static Context getContext() {
        return get().context;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}

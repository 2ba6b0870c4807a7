// Stand-in for the Bugtags SDK (com.bugtags.library), which no reachable registry serves and which
// reports to Bugtags' servers: only the members the app uses. Nothing is sent.
package com.bugtags.library;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

public class Bugtags {

    public static void start(String appKey, Application application, int invocationEvent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    /**
     * The real SDK watches touches for its report gesture; there is no report screen here.
     */
    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void sendException(Throwable e) {
    }
}

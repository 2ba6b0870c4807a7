// Stand-in for the Umeng SDKs (com.umeng.*), which report to Umeng's servers: only the members the
// app uses. Nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Called just before the app exits, so that pending events are saved; there are none here.
     */
    public static void onKillProcess(Context context) {
    }
}

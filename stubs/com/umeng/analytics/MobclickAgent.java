// Stand-in for the Umeng SDKs (com.umeng.*), which report to Umeng's servers: only the members the
// app uses. Nothing is sent; each call is recorded in StubUmeng.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.StubUmeng;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        StubUmeng.record("MobclickAgent.setPageCollectionMode " + mode);
    }

    /**
     * Called just before the app exits, so that pending events are saved; there are none here.
     */
    public static void onKillProcess(Context context) {
        StubUmeng.record("MobclickAgent.onKillProcess");
    }
}

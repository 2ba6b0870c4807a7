// Stand-in for the Tencent push SDK (com.tencent.android.tpush), which no reachable registry serves
// and which needs Tencent's servers: only the members the app uses.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push settings. There are no vendor channels here, so each setting is only kept in StubPush.
 */
public class XGPushConfig {

    public static void enableDebug(Context context, boolean debug) {
        StubPush.putConfig("debug", debug);
    }

    public static void setMiPushAppId(Context context, String appId) {
        StubPush.putConfig("miPushAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        StubPush.putConfig("miPushAppKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        StubPush.putConfig("oppoPushAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        StubPush.putConfig("oppoPushAppKey", appKey);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        StubPush.putConfig("otherPush", enable);
    }

    /**
     * There is no launcher badge here; the reset is only counted.
     */
    public static void resetHuaweiBadgeNum(Context context) {
        StubPush.badgeResets++;
    }
}

// Stand-in for the Tencent push SDK (com.tencent.android.tpush), which no reachable registry serves
// and which needs Tencent's servers: only the members the app uses.
package com.tencent.android.tpush;

import android.content.Context;

/**
 * Push settings. There are no vendor channels or launcher badges here, so they change nothing.
 */
public class XGPushConfig {

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void resetHuaweiBadgeNum(Context context) {
    }
}

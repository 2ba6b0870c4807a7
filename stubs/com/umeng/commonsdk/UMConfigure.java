// Stand-in for the Umeng SDKs (com.umeng.*), which report to Umeng's servers: only the members the
// app uses. Nothing is sent; each call is recorded in StubUmeng.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.StubUmeng;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
        StubUmeng.record("UMConfigure.setLogEnabled " + enabled);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        StubUmeng.record("UMConfigure.init appkey=" + appkey + " channel=" + channel
                + " deviceType=" + deviceType);
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

/**
 * Options for initSDK. The stand-in writes no log, so the level is only kept.
 */
public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;

    private int logLevel;

    public V2TIMSDKConfig() {
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}

// Stand-in for the Umeng SDKs (com.umeng.*), which report to Umeng's servers: only the members the
// app uses. Nothing is sent; each call is recorded in StubUmeng.
package com.umeng.umcrash;

import com.umeng.StubUmeng;

public class UMCrash {

    public static void generateCustomLog(Throwable e, String type) {
        StubUmeng.record("UMCrash.generateCustomLog " + type + ": " + e);
    }

    public static void generateCustomLog(String message, String type) {
        StubUmeng.record("UMCrash.generateCustomLog " + type + ": " + message);
    }
}

// Stand-in for the Umeng SDKs (com.umeng.*), which report to Umeng's servers: only the members the
// app uses. Nothing is sent.
package com.umeng.umcrash;

public class UMCrash {

    public static void generateCustomLog(Throwable e, String type) {
    }

    public static void generateCustomLog(String message, String type) {
    }
}

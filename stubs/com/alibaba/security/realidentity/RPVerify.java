// Stand-in for the Aliyun real-person verification SDK (com.alibaba.security.realidentity), which
// no reachable registry serves and which needs a camera and Aliyun's servers: only the members the
// app uses.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A verification never passes by itself: there is no camera to take a face from. startByNative
 * reports onBiometricsStart and then onFinish on the main looper, with the outcome StubRpVerify
 * holds: AUDIT_NOT, "-1", "unavailable" unless a test set another for this one call.
 */
public class RPVerify {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    public static void startByNative(Context context, String token, RPConfig config,
                                     final RPEventListener listener) {
        final StubRpVerify.Outcome outcome = StubRpVerify.takeOutcome();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onBiometricsStart();
                listener.onFinish(outcome.result, outcome.code, outcome.msg);
            }
        });
    }
}

// Stand-in for the Tencent push SDK (com.tencent.android.tpush), which no reachable registry serves
// and which needs Tencent's servers: only the members the app uses.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Registration and account binding always succeed. Results reach the callback on the main looper,
 * as with the real SDK. There is no push server here, so accounts and tags go nowhere.
 */
public class XGPushManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Reports the device token, which is made once and kept in the app's preferences, so it stays
     * the same across restarts as a real one does.
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("stub_tpush", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        succeed(callback, token);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        succeed(callback, account);
    }

    public static void setTag(Context context, String tag) {
    }

    public static void delAllAccount(Context context) {
    }

    public static void cleanTags(Context context, String operateName) {
    }

    private static void succeed(final XGIOperateCallback callback, final Object data) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, 0);
            }
        });
    }
}

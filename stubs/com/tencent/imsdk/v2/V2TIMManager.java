// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

/**
 * Entry point: SDK set-up and the session of this app's one user. Any non-empty id and signature
 * log in. State lives in StubImServer.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Keeps the listener; the app id and config are not checked.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        StubImServer.sdkListener = listener;
        StubImServer.initialized = true;
        return true;
    }

    /**
     * Status is LOGINING until the posted onSuccess, when userID becomes the logged-in user
     * (replacing any other). Fails with 6013 before initSDK and 6017 for an empty argument.
     */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (!StubImServer.initialized) {
            StubImServer.postError(callback, StubImServer.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            StubImServer.postError(callback, StubImServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        StubImServer.loginStatus = V2TIM_STATUS_LOGINING;
        StubImServer.post(() -> {
            StubImServer.loginUser = userID;
            StubImServer.loginStatus = V2TIM_STATUS_LOGINED;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Ends the session at once; registered listeners stay.
     */
    public void logout(V2TIMCallback callback) {
        StubImServer.loginUser = null;
        StubImServer.loginStatus = V2TIM_STATUS_LOGOUT;
        StubImServer.postSuccess(callback);
    }

    /**
     * Null when nobody is logged in.
     */
    public String getLoginUser() {
        return StubImServer.loginUser;
    }

    public int getLoginStatus() {
        return StubImServer.loginStatus;
    }
}

package app.network;

import com.tencent.imsdk.v2.V2TIMManager;

import app.common.ApiSubscriber;

public final class ImLoginHelper {

    /**
     * Logs in to IM as the user, with the IM token the server issued as the user sig. The result
     * reaches callback on the main thread.
     */
    public static void login(String userId, String userSig, ApiSubscriber<?> callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }
}

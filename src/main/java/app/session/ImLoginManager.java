/*
 * Holds the IM login retry state and starts logins with the cached user's id and token. After a
 * failure ImLoginRetryCallback schedules LoginRetryHandler, which calls retryLogin(false). So the
 * delay keeps growing until resetAndLogin sets it back to zero.
 */
package app.session;

import android.os.Handler;

import app.network.ImLoginHelper;
import com.obbedex.app.data.model.UserInfo;
import com.tencent.imsdk.v2.V2TIMManager;

public class ImLoginManager {
    public static int retryDelay;
    public static Handler retryHandler = new LoginRetryHandler();

    public static int getRetryDelay() {
        return retryDelay;
    }

    public static Handler getRetryHandler() {
        return retryHandler;
    }

    public static int setRetryDelay(int delay) {
        retryDelay = delay;
        return delay;
    }

    public static void retryLogin(boolean flag) {
        loginIm(flag);
    }

    public static void resetAndLogin() {
        loginIm(true);
    }

    public static void loginIm(boolean reset) {
        if (reset) {
            retryDelay = 0;
        }
        // Only the logged-out status starts a login; with no cached user nothing is tried and no
        // retry is scheduled.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            UserInfo user = UserCache.getUser();
            if (user != null) {
                ImLoginHelper.login(user.getUserId(),
                        user.getImToken(),
                        new ImLoginRetryCallback());
            }
        }
    }
}

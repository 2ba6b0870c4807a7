/*
 * Keeps the device's push account bound to the logged-in user. Registration and unregistration run
 * as Handler messages on the shared instance, and each entry point first clears pending messages
 * so only the latest request runs. The push_status preference records a successful bind.
 * ensurePushRegistered registers only when it is false, PushRegisterCallback sets it on success or
 * retries a minute later on failure, and cancelPush clears it before unbinding.
 */
package app.session;

import android.os.Handler;
import android.os.Message;

import com.obbedex.app.App;
import com.obbedex.app.data.model.UserInfo;
import com.tencent.android.tpush.XGPushManager;
import app.util.SpUtil;

public class PushHelper extends Handler {

    public static int MSG_REGISTER = 0x110;
    public static int MSG_UNREGISTER = 0x111;
    /**
     * Created on class load with the no-argument Handler constructor, so it uses the Looper of the
     * thread that first touches this class.
     */
    public static PushHelper instance = new PushHelper();

    public static void savePushOn() {
        SpUtil.putBoolean("push_status", true);
    }

    public static void scheduleRegister() {
        instance.removeCallbacksAndMessages(null);
        instance.sendEmptyMessageDelayed(MSG_REGISTER, 60 * 1000);
    }

    public static void cancelPush() {
        SpUtil.putBoolean("push_status", false);
        instance.removeCallbacksAndMessages(null);
        instance.sendEmptyMessage(MSG_UNREGISTER);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MSG_REGISTER) {
            final UserInfo user = UserCache.getUser();
            // With no logged-in user nothing is bound and the flag stays false.
            if (user != null) {
                XGPushManager.bindAccount(App.getInstance(),
                        "product_" + user.getUserId(),
                        new PushRegisterCallback(this));
                com.orhanobut.logger.Logger.d("注册推送" + "product_" + user.getUserId());
                if (user.getSex() != null) {
                    XGPushManager.setTag(App.getInstance(), user.getSex().getTag());
                }
            }
        } else if (msg.what == MSG_UNREGISTER) {
            com.orhanobut.logger.Logger.d("注销推送");
            XGPushManager.delAllAccount(App.getInstance());
            // 同时取消掉TAG
            XGPushManager.cleanTags(App.getInstance(), "");
        }
    }

    public static void ensurePushRegistered(boolean forceResetFlag) {
        if (forceResetFlag) {
            SpUtil.putBoolean("push_status", false);
        }
        boolean isRegistered = SpUtil.getBoolean("push_status", false);
        if (!isRegistered) {
            instance.removeCallbacksAndMessages(null);
            instance.sendEmptyMessage(MSG_REGISTER);
        }
    }
}

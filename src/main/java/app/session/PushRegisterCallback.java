/*
 * Reports the push bind result. Success sets the push flag through PushHelper.savePushOn. Failure
 * logs the code and message and schedules another attempt after 60 seconds, repeating until a bind
 * succeeds.
 */
package app.session;

import com.tencent.android.tpush.XGIOperateCallback;
import app.util.JsonUtil;

public class PushRegisterCallback implements XGIOperateCallback {

    public final PushHelper owner;

    public PushRegisterCallback(PushHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(Object o, int i, String s) {
        com.orhanobut.logger.Logger.d("注册推送失败：[%d]--%s  %s", i, JsonUtil.toJson(o), s);
        PushHelper.scheduleRegister();
    }

    @Override
    public void onSuccess(Object o, int i) {
        com.orhanobut.logger.Logger.d("注册推送成功：" + JsonUtil.toJson(o));
        PushHelper.savePushOn();
    }
}

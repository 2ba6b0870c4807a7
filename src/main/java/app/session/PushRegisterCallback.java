package app.session;

import com.tencent.android.tpush.XGIOperateCallback;
import app.util.JsonUtil;

/**
 * Result of binding the push account.
 */
public class PushRegisterCallback implements XGIOperateCallback {

    public final PushHelper owner;

    public PushRegisterCallback(PushHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(Object o, int i, String s) {
        d.o.a.j_2.a("注册推送失败：[%d]--%s  %s", i, JsonUtil.toJson(o), s);
        PushHelper.scheduleRegister();
    }

    @Override
    public void onSuccess(Object o, int i) {
        d.o.a.j_2.a("注册推送成功：" + JsonUtil.toJson(o));
        PushHelper.savePushOn();
    }
}

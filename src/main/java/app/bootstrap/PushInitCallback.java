/*
 * Logs the outcome of push-service registration. Failures go out at error level with the error
 * code, returned data and message; successes go out at debug level with the returned data.
 */
package app.bootstrap;

import com.obbedex.app.App;
import com.tencent.android.tpush.XGIOperateCallback;

import com.orhanobut.logger.Logger;

public class PushInitCallback implements XGIOperateCallback {
    public final App app;

    public PushInitCallback(App app) {
        this.app = app;
    }

    @Override
    public void onFail(Object data, int i, String s) {
        Logger.e("初始化推送失败：[%d] -  %s  %s", i, data, s);
    }

    @Override
    public void onSuccess(Object data, int i) {
        Logger.d("初始化推送成功：%s", data);
    }
}

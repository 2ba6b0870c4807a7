/*
 * Reacts to IM SDK connection events. A failed connection triggers a reset and a fresh login
 * through ImLoginManager. Being kicked offline writes a custom crash-report log. An expired user
 * signature opens AlertActivity with code 1000 and a message about logging in to the same account
 * on another device. Connecting and connect-success events are ignored.
 */
package app.bootstrap;

import com.obbedex.app.App;
import com.obbedex.app.R;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.global.AlertActivity;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.umeng.umcrash.UMCrash;

import app.session.ImLoginManager;
import app.util.ResourceUtils;

public class ImListener extends V2TIMSDKListener {
    public final App app;

    public ImListener(App app) {
        this.app = app;
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFailed(int i, String s) {
        // Retries on every failure, whatever the error code and message.
        ImLoginManager.resetAndLogin();
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        // Any exception from the crash-log call is caught and dropped, so it never propagates out
        // of the SDK callback.
        try {
            UMCrash.generateCustomLog("IM被别的设备挤掉的回调", "IM-INFO");
        } catch (Exception e) {

        }
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        // 登录凭证过期，弹窗提示
        final ResultModel<Integer> model = new ResultModel<>();
        model.setCode(1000);
        model.setMsg(ResourceUtils.getString(R.string.did_login_to_same_account_on_other_devices));
        // Started with the application object as its context rather than an activity.
        AlertActivity.start(app, model);
    }
}

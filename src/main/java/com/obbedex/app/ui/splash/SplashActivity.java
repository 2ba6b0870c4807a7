/*
 * Launch screen with no presenter. initView resets the Huawei badge count through XGPush, and
 * bindEvents starts requestPermissions. On first run that requests READ_PHONE_STATE and passes the
 * result to SplashResultConsumer; otherwise it goes straight to onPrivacyDecision(true). Agreeing
 * clears the task, starts home and calls enterHome, which either logs into IM and follows the
 * user's next step or opens the login guide, then finishes. Refusing shows a dialog whose re-check
 * button goes to SplashDialogListener.
 */
package com.obbedex.app.ui.splash;

import android.Manifest;
import android.content.Intent;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.tencent.android.tpush.XGPushConfig;

import app.network.ImLoginHelper;
import base.ui.BasePresenter;
import app.session.AppPrefs;
import app.session.UserCache;
import app.splash.SplashCallback;
import app.splash.SplashDialogListener;
import app.splash.SplashResultConsumer;
import app.main.core.util.HomeLauncher;
import app.ui.meet.dialog.ConfirmDialog;
import app.permission.core.PermissionRequest;

public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        XGPushConfig.resetHuaweiBadgeNum(this);
    }

    @Override
    public void bindEvents() {
        requestPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever the request or result code, reruns the first-run check and
        // permission request.
        requestPermissions();
    }

    public final void onPrivacyDecision(boolean agree) {
        if (agree) {
            // The task is cleared and home started before enterHome, which may start another
            // screen and then finishes this one.
            HomeLauncher.clearTask(context);
            HomeLauncher.startHome(context);
            enterHome();
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
            builder.setTitle(R.string.tip);
            builder.setMessage(R.string.s_refuse_privacy);
            builder.setNegativeButton(R.string.re_check, new SplashDialogListener(this));
            builder.show();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void enterHome() {
        UserInfo userInfo = UserCache.getUser();
        // The IM login starts only for a cached user. goNext and finish run right away without
        // waiting for the SplashCallback.
        if (userInfo != null) {
            ImLoginHelper.login(userInfo.getUserId(), userInfo.getImToken(), new SplashCallback(this));
            userInfo.goNext(context);
        } else {
            LoginGuideActivity.startNewTask(context);
        }
        // Runs in both branches, so the splash never stays on the back stack after enterHome.
        finish();
    }

    public final void requestPermissions() {
        // Permission is requested only on first run; later launches skip straight to the agreed
        // path.
        if (AppPrefs.isFirstRun()) {
            new PermissionRequest(this).permission(Manifest.permission.READ_PHONE_STATE).request(new SplashResultConsumer(this));
        } else {
            onPrivacyDecision(true);
        }
    }
}

/*
 * Runs the login entry screen. The agreement text's links are replaced with LoginAgreementSpan,
 * the consent checkbox starts ticked, and a login tap checks consent before choosing a path. The
 * one-tap path configures the phone-number auth SDK page, asks it for a token through
 * LoginTokenListener and sends that token to the server through UserApi.loginQuick. A non-null
 * result is cached and closes this screen and the SDK page. Otherwise LoginActivity is opened. The
 * static forwarders expose the flags and login steps outside the class.
 */
package com.obbedex.app.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.user.LoginQuick;
import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import app.bootstrap.Flags;
import base.ui.BasePresenter;
import app.api.request.UserApi;
import app.session.AppPrefs;
import app.session.PushHelper;
import app.session.UserCache;
import app.listener.login.LoginAccelerateTokenListener;
import app.listener.login.LoginAgreementSpan;
import app.listener.login.LoginCheckBoxClickListener;
import app.listener.login.LoginConfirmClickListener;
import app.listener.login.LoginResultCallback;
import app.listener.login.LoginTokenListener;
import app.util.ResourceUtils;
import app.ui.dialog.PrivacyPolicyDialog;
import app.log.core.Logger;

public class LoginGuideActivity extends BaseLoadingActivity {

    public TextView mTvProtocol;
    public ImageView mIvCheckBox;
    public UserApi loginPresenter;
    public PhoneNumberAuthHelper authHelper;

    /**
     * Starts true and is reset to true in bindEvents; when it is false, onLogin opens
     * LoginActivity instead of the one-tap page.
     */
    public boolean quickLoginEnabled = true;
    /**
     * Read and written only through getManualLogin and setManualLogin in this class.
     */
    public boolean manualLogin = false;

    /**
     * Created on the first startTokenLogin and then reused, so repeated login taps attach the same
     * listener object.
     */
    public TokenResultListener tokenListener;

    public static void callShowAuthDialog(LoginGuideActivity activity, boolean actionVisible) {
        activity.showAuthDialog(actionVisible);
    }

    /**
     * Each static setter returns the value it stores, so a caller can assign and test in one
     * expression.
     */
    public static boolean setQuickLoginEnabled(LoginGuideActivity activity, boolean quickLoginEnabled) {
        activity.quickLoginEnabled = quickLoginEnabled;
        return quickLoginEnabled;
    }

    public static boolean setManualLogin(LoginGuideActivity activity, boolean manualLogin) {
        activity.manualLogin = manualLogin;
        return manualLogin;
    }

    public static PhoneNumberAuthHelper getAuthHelper(LoginGuideActivity activity) {
        return activity.authHelper;
    }

    public static boolean getManualLogin(LoginGuideActivity activity) {
        return activity.manualLogin;
    }

    public static void launchLoginActivity(LoginGuideActivity activity) {
        activity.openLoginActivity();
    }

    public static void callLoginWithToken(LoginGuideActivity activity, String token) {
        activity.loginWithToken(token);
    }

    public static void callHandleLoginResult(LoginGuideActivity activity, LoginResult result) {
        activity.handleLoginResult(result);
    }

    /**
     * NEW_TASK lets a non-activity Context start the screen. startClearTask adds CLEAR_TASK, which
     * empties the existing task so that this becomes its only activity.
     */
    public static void startNewTask(Context ctx) {
        Intent intent = new Intent(ctx, LoginGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void startClearTask(Context ctx) {
        Intent intent = new Intent(ctx, LoginGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_guide;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        // The agreement string is HTML. Each URLSpan it yields is removed and replaced by a
        // LoginAgreementSpan over the same range, so a tap no longer takes URLSpan's default
        // action.
        Spanned rules = Html.fromHtml(getString(R.string.user_agreement));
        SpannableStringBuilder ssb = new SpannableStringBuilder(rules);
        int len = rules.length();
        URLSpan[] urls = ssb.getSpans(0, len, URLSpan.class);
        if (urls != null) {
            int count = urls.length;
            for (int i = 0; i < count; i++) {
                URLSpan urlSpan = urls[i];
                int paramStart = ssb.getSpanStart(urlSpan);
                int paramEnd = ssb.getSpanEnd(urlSpan);
                ssb.removeSpan(urlSpan);

                LoginAgreementSpan span = new LoginAgreementSpan(this);
                // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the range
                // would join the span.
                ssb.setSpan(span, paramStart, paramEnd, 34);
            }
            // Clickable spans receive taps only with LinkMovementMethod. It is set whenever
            // getSpans returns an array, even an empty one.
            mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mTvProtocol.setText(ssb);

        // onLogin reads isSelected() as consent, so the user has agreed unless they untick the
        // box.
        mIvCheckBox.setSelected(true);
        mIvCheckBox.setOnClickListener(new LoginCheckBoxClickListener(this));
    }

    /**
     * actionVisible is passed straight to PrivacyPolicyDialog (onLogin passes true), and the
     * confirm listener receives this activity.
     */
    public final void showAuthDialog(boolean actionVisible) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context, actionVisible);
        dialog.setListener(new LoginConfirmClickListener(this));
        dialog.show();
    }

    @Override
    public void bindEvents() {
        // Push is cancelled first. UserApi is then tied to lifecycleTransformer, and the auth
        // helper is obtained with the application context and LoginAccelerateTokenListener as its
        // initial listener.
        PushHelper.cancelPush();

        loginPresenter = new UserApi(lifecycleTransformer);
        TokenResultListener accel = new LoginAccelerateTokenListener(this);
        quickLoginEnabled = true;
        authHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), accel);
        authHelper.setAuthSDKInfo("zsvrwuUja2Um4PEAX2O/VMQOeL4XOW8+QREqDi6ZyrTeaq31jonb7ul2HzlI9gV8FDgNMMbdHbf/eh6d/qWblb2TKtiGvYIGh8NZ255sqEvvrZnn1edAOUBDzfLAs5A3Q2J4/904YeBnGwPOel60dGdjnefxrE+LfsUVvvWEtqOyT0DyzU3JuPMJGN+1FQ3G9fMGzrOfbwWTFtBZA+bze8PhkjYt38qhpaXTZYoICp61bkOw358YG2Q8AeoWjBNQywFTi2lyyxVygXONaWMbOZmOVylGsNI1Imhwd84OE6Liuu3pg6cfnB==");
        //打印日志
        authHelper.getReporter().setLoggerEnable(Flags.defaultFlag);
        authHelper.checkEnvAvailable(2);
    }

    @Override
    public void onDestroy() {
        // Clearing the listener before super.onDestroy stops the helper, obtained with the
        // application context, from calling back into this destroyed activity.
        authHelper.setAuthListener(null);
        super.onDestroy();
    }

    /**
     * The checks run in order: checkbox, then AppPrefs.isRulesShown, then quickLoginEnabled. For
     * example, a ticked box with the rules shown and quick login on shows the loading view,
     * configures the SDK page and requests a token. A ticked box whose rules are not yet shown
     * opens the privacy dialog with its action visible. An unticked box only shows the prompt.
     */
    public void onLogin() {
        if (mIvCheckBox.isSelected()) {
            if (AppPrefs.isRulesShown()) {
                if (quickLoginEnabled) {
                    getLoadingView().show();
                    configQuickLoginUi();
                    startTokenLogin();
                } else {
                    openLoginActivity();
                }
            } else {
                showAuthDialog(true);
            }
        } else {
            handleMessage("请勾选隐私协议");
        }
    }

    public final void openLoginActivity() {
        LoginActivity.start(context);
    }

    /**
     * Lays out the SDK's one-tap page. Its vertical offsets stack the logo at 60, the number at
     * 301, the slogan at 341, the button at 375 and the switch-account text at 452, so moving one
     * element may mean shifting those below it. Images and backgrounds are given as resource names
     * in strings, not as R ids.
     */
    public final void configQuickLoginUi() {
        AuthUIConfig config = new AuthUIConfig.Builder()
                // 背景
                .setPageBackgroundPath("bg_quick_login")
                // 方向
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setNavHidden(true)
                .setStatusBarColor(ResourceUtils.getColor(R.color.c00))
                // logo
                .setLogoImgPath("icon_quick_login")
                .setLogoWidth(239)
                .setLogoHeight(211)
                .setLogoOffsetY(60)
                // 手机号
                .setNumberColor(ResourceUtils.getColor(R.color.white))
                .setNumberSize(24)
                .setNumFieldOffsetY(301)
                // 运营商
                .setSloganTextColor(ResourceUtils.getColor(R.color.cf4))
                .setSloganTextSize(14)
                .setSloganOffsetY(341)
                // 登录按钮
                .setLogBtnText(getString(R.string.quick_now))
                .setLogBtnTextColor(ResourceUtils.getColor(R.color.white))
                .setLogBtnBackgroundPath("s_bg_button")
                .setLogBtnHeight(48)
                .setLogBtnOffsetY(375)
                .setLogBtnMarginLeftAndRight(36)
                // 其他登陆方式
                .setSwitchAccText(getString(R.string.other_way))
                .setSwitchAccTextColor(ResourceUtils.getColor(R.color.c_text_tertiary))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(452)
                // 协议
                .setPrivacyState(true)
                .setAppPrivacyColor(ResourceUtils.getColor(R.color.cf4),ResourceUtils.getColor(R.color.cf4))
                .setPrivacyTextSize(12)
                .setPrivacyMargin(16)
                .setUncheckedImgPath("icon_login_protocol_normal")
                .setCheckedImgPath("icon_login_protocol_select")
                .setCheckBoxWidth(12)
                .setCheckBoxHeight(12)
                .setProtocolGravity(Gravity.TOP)
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setPrivacyBefore(getString(R.string.pre_privacy))
                .setPrivacyEnd(getString(R.string.end_privacy))
                .create();
        // onLogin calls this immediately before startTokenLogin, so the config is in place when
        // the token request opens the page.
        authHelper.setAuthUIConfig(config);
    }

    public final void startTokenLogin() {
        // 创建监听器
        if (tokenListener == null) {
            tokenListener = new LoginTokenListener(this);
        }
        // Set on every call, which replaces the LoginAccelerateTokenListener given at getInstance
        // before the token is requested.
        authHelper.setAuthListener(tokenListener);
        // 开始获取token(tokenListener会收到接口回调)
        authHelper.getLoginToken(context, 5000);
    }

    public final void loginWithToken(String token) {
        Logger.log("开始登录");
        // Wraps the SDK token in LoginQuick, and the server reply goes to a LoginResultCallback
        // holding this activity.
        loginPresenter.loginQuick(new LoginQuick(token), new LoginResultCallback(this));
    }

    /**
     * A null result only hides the SDK's loading indicator, and quitLoginPage is not called. On
     * success the result's fields are copied into a new UserInfo and cached with
     * UserCache.saveUser before goNext runs with it.
     */
    public final void handleLoginResult(LoginResult result) {
        if (result != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(result.getUserId());
            userInfo.setStep(result.getStep());
            userInfo.setImToken(result.getImToken());
            userInfo.setSex(result.getSex());
            userInfo.setToken(result.getToken());
            UserCache.saveUser(userInfo);
            userInfo.goNext(context);
            // finish() runs before quitLoginPage, so this screen is already closing when the SDK
            // page is dismissed.
            finish();
            authHelper.quitLoginPage();
        }
        authHelper.hideLoginLoading();
    }
}

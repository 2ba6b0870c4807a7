/*
 * Shows the screen where the user enters a code sent to a country code and phone number, then logs
 * in with it. The numbers come from the start() extras, or from the saved state after recreation.
 * initView puts them in the hint, attaches VerifyCodeWatcher and ResendClickListener to the code
 * input, and starts a 60-second countdown. The static accessors let those listeners and
 * CodeCountDownTimer read and change the countdown fields and reach the presenter, so that state
 * is shared with them. A failed login marks the code expired and restarts the countdown; a
 * successful one caches the user, calls goNext and closes the screen.
 */
package com.obbedex.app.ui.verifycode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.session.UserCache;
import app.verifycode.login.CodeCountDownTimer;
import app.verifycode.login.ResendClickListener;
import app.verifycode.login.VerifyCodePresenter;
import app.verifycode.login.VerifyCodePresenterImpl;
import app.verifycode.login.VerifyCodeView;
import app.verifycode.login.VerifyCodeWatcher;

import butterknife.BindView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class VerifyCodeActivity extends BaseLoadingActivity<VerifyCodePresenter> implements VerifyCodeView {

    /**
     * Country code and phone number the code was sent to. initData fills them, and
     * onSaveInstanceState writes them back so they survive recreation.
     */
    public String countryCode;
    public String phone;

    @BindView(R.id.tv_next)
    public TextView mTvHint;
    @BindView(R.id.tv_other_phone)
    public TextView mTvTime;
    @BindView(R.id.vcet_code)
    public VerifyCodeEditText mVcetCode;

    /**
     * Only onLoginFailed and the static setCodeExpired change this flag in this class.
     */
    public boolean codeExpired = false;
    public final int initialSeconds = 60;
    /**
     * startCountDown resets this to initialSeconds, and decrementRemainingSeconds lowers it by one
     * per call.
     */
    public int remainingSeconds = initialSeconds;
    public CountDownTimer countDownTimer;
    /**
     * Gates onViewClick: startCountDown sets it to false, and only setCanResend can turn it back
     * to true.
     */
    public boolean canResend;

    /**
     * Static bridges for the listeners and the countdown timer built around this screen.
     */
    public static VerifyCodePresenter getPresenter(VerifyCodeActivity activity) {
        return activity.presenter;
    }

    public static String getCountryCode(VerifyCodeActivity activity) {
        return activity.countryCode;
    }

    public static String getPhone(VerifyCodeActivity activity) {
        return activity.phone;
    }

    public static int getRemainingSeconds(VerifyCodeActivity activity) {
        return activity.remainingSeconds;
    }

    public static void decrementRemainingSeconds(VerifyCodeActivity activity) {
        activity.remainingSeconds--;
    }

    public static void setCanResend(VerifyCodeActivity activity, boolean canResend) {
        activity.canResend = canResend;
    }

    public static boolean isCodeExpired(VerifyCodeActivity activity) {
        return activity.codeExpired;
    }

    public static void setCodeExpired(VerifyCodeActivity activity, boolean codeExpired) {
        activity.codeExpired = codeExpired;
    }

    /**
     * The extras use the keys "countryCode" and "phone", the same keys initData reads back.
     */
    public static void start(Context context, String countryCode, String phone) {
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is read first, so a recreated activity keeps the values onSaveInstanceState
        // stored rather than re-reading the intent.
        if (savedInstanceState != null) {
            countryCode = savedInstanceState.getString("countryCode");
            phone = savedInstanceState.getString("phone");
        } else {
            countryCode = getIntent().getStringExtra("countryCode");
            phone = getIntent().getStringExtra("phone");
        }
    }

    @Override
    public void initView() {
        // The hint string is formatted with the country code and the phone as its two arguments.
        mTvHint.setText(getString(R.string.verify_code_sent, countryCode, phone));

        mVcetCode.setTextChangedListener(new VerifyCodeWatcher(this));
        mVcetCode.setOnClickListener(new ResendClickListener(this));
        mVcetCode.requestFocus();
        startCountDown();
    }

    /**
     * Disables resend, shows the disabled link style with the full count, and replaces any running
     * timer. Example: after a failed login with 12 seconds left, remainingSeconds goes back to 60
     * and a fresh 60 000 ms timer is started.
     */
    public final void startCountDown() {
        canResend = false;
        remainingSeconds = initialSeconds;
        mTvTime.setTextAppearance(R.style.TextLinkDisable);
        mTvTime.setText(getString(R.string.verify_code_timer, remainingSeconds));

        // The earlier timer is cancelled first; otherwise it would keep running alongside the new
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The total length is remainingSeconds * 1000, which is 60 * 1000 = 60 000 ms, with a tick
        // every 1000 ms.
        countDownTimer = new CodeCountDownTimer(this, remainingSeconds * 1000, 1000L);
        countDownTimer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public VerifyCodePresenterImpl createPresenter() {
        return new VerifyCodePresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void onLoginFailed() {
        codeExpired = true;
        startCountDown();
    }

    /**
     * Copies the login result fields into a new UserInfo and stores it in UserCache before goNext
     * runs. The screen then finishes, so back does not return to it.
     */
    @Override
    public void showLoginResult(LoginResult result) {
        UserInfo user = new UserInfo();
        user.setUserId(result.getUserId());
        user.setToken(result.getToken());
        user.setStep(result.getStep());
        user.setSex(result.getSex());
        user.setImToken(result.getImToken());

        UserCache.saveUser(user);

        user.goNext(context);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("countryCode", countryCode);
        outState.putString("phone", phone);
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so it does not keep ticking against a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void onViewClick(View view) {
        // Sends a new code only when the timer text is tapped and canResend is true; taps during
        // the countdown do nothing.
        if (view.getId() == R.id.tv_other_phone && canResend) {
            presenter.sendCode(countryCode, phone);
        }
    }
}

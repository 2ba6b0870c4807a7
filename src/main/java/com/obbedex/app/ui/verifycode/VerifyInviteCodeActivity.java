/*
 * Shows the screen where the user types an invite code. The input accepts only ASCII letters and
 * digits, InviteCodeWatcher listens to its text, and the next button starts disabled. onNext
 * passes the trimmed code to the presenter's joinInviteCode. showSuccess opens
 * EditUserInfoActivity and closes this screen.
 */
package com.obbedex.app.ui.verifycode;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import app.verifycode.login.DigitsInputFilter;
import app.auth.invitecode.InviteCodePresenter;
import app.auth.invitecode.InviteCodePresenterImpl;
import app.auth.invitecode.InviteCodeView;
import app.verifycode.login.InviteCodeWatcher;

import butterknife.BindView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.obbedex.app.weiget.verify.VerifyCodeEditText;

public class VerifyInviteCodeActivity extends BaseLoadingActivity<InviteCodePresenter> implements InviteCodeView {

    @BindView(R.id.vcet_code)
    public VerifyCodeEditText mVcetCode;
    @BindView(R.id.btn_next)
    public Button mBtnNext;

    public static void start(Context context) {
        Intent intent = new Intent(context, VerifyInviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The button starts disabled; this class never enables it again itself.
        mBtnNext.setEnabled(false);
        // The allowed characters are the 26 uppercase letters, the 26 lowercase letters and the
        // digits 0 to 9.
        mVcetCode.setKeyListener(new DigitsInputFilter(this, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"));
        mVcetCode.setTextChangedListener(new InviteCodeWatcher(this));
        mVcetCode.requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_invite_code;
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public InviteCodePresenter createPresenter() {
        return new InviteCodePresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void showSuccess() {
        EditUserInfoActivity.start(context);
        // Finishing after launching the next screen keeps back navigation from returning here.
        finish();
    }

    public void onNext() {
        // Leading and trailing whitespace is trimmed before the code is sent.
        presenter.joinInviteCode(mVcetCode.getText().toString().trim());
    }
}

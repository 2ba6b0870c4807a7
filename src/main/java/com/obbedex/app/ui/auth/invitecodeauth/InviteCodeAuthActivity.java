/*
 * Takes an invite code from a text field. When the presenter reports the code accepted, it marks
 * registration finished and opens the main screen. The next button is wired by the view binding,
 * which is why initView and bindEvents are empty.
 */
package com.obbedex.app.ui.auth.invitecodeauth;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.UserCache;
import app.auth.invitecode.InviteCodePresenter;
import app.auth.invitecode.InviteCodePresenterImpl;
import app.auth.invitecode.InviteCodeView;

public class InviteCodeAuthActivity extends BaseLoadingActivity<InviteCodePresenter> implements InviteCodeView {

    public EditText mEtCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code_auth;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvents() {

    }

    public void onNext() {
        // Surrounding whitespace is trimmed, so input of only spaces counts as empty. That case
        // shows the invite_code_empty message and sends no request.
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            handleCode(R.string.invite_code_empty);
            return;
        }
        presenter.joinInviteCode(code);
    }

    @Override
    public void showSuccess() {
        // The step is stored before MainActivity starts, so the cached step already reads FINISH
        // when the main screen opens.
        UserCache.updateStep(RegistStep.FINISH);
        MainActivity.startClearTop(context);
    }

    @Override
    public InviteCodePresenter createPresenter() {
        return new InviteCodePresenterImpl(this, lifecycleTransformer, this);
    }

}

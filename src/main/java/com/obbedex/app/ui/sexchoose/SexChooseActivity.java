/*
 * Lets a registering user pick a sex. The sex field starts at MAN, matching the initial selection
 * state set in initView. The two row click listeners and the Next listener from the view binding
 * receive this activity; the static accessors let outside code read and change the sex and reach
 * the presenter. onNext asks for confirmation, naming the chosen sex. selectSex stores the choice
 * and opens the next registration screen. finish is overridden so that leaving this screen logs
 * out.
 */
package com.obbedex.app.ui.sexchoose;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;
import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.ActivityStack;
import app.session.UserCache;
import app.sexchoose.ManCheckClickListener;
import app.sexchoose.SexConfirmDialogListener;
import app.sexchoose.SexPresenter;
import app.sexchoose.SexPresenterImpl;
import app.sexchoose.SexView;
import app.sexchoose.WomanCheckClickListener;
import app.ui.meet.dialog.ConfirmDialog;

public class SexChooseActivity extends BaseLoadingActivity<SexView> implements SexPresenter {

    /**
     * Default choice; initView selects the man button and image to match it, so both must change
     * together.
     */
    public Sex sex = Sex.MAN;

    public Button mBtnMan;

    public Button mBtnWoman;

    public ImageView mIvMan;

    public ImageView mIvWoman;

    public LinearLayout mLlMan;

    public LinearLayout mLlWoman;


    /**
     * Static accessors that give outside code access to the presenter and the sex field.
     */
    public static SexView getPresenter(SexChooseActivity activity) {
        return activity.presenter;
    }

    public static Sex getSex(SexChooseActivity activity) {
        return activity.sex;
    }

    public static void setSex(SexChooseActivity activity, Sex sex) {
        activity.sex = sex;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SexChooseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex_choose;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public SexPresenterImpl createPresenter() {
        return new SexPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void initView() {
        // The initial selected flags mirror the MAN default of the sex field.
        mBtnMan.setSelected(true);
        mIvMan.setSelected(true);
        mBtnWoman.setSelected(false);
        mIvWoman.setSelected(false);

        mLlMan.setOnClickListener(new ManCheckClickListener(this));

        mLlWoman.setOnClickListener(new WomanCheckClickListener(this));
    }

    @Override
    public void finish() {
        // super.finish() is never called, so every finish() on this activity logs out through
        // ActivityStack rather than only closing this screen.
        ActivityStack.getInstance().logout(context);
    }

    @Override
    public void bindEvents() {

    }

    public void onNext() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.tip);
        // The message is formatted with sex.getName() when the dialog opens, so it names whichever
        // sex is selected at that moment.
        builder.setMessage(getString(R.string.s_tip_sex_choose, sex.getName()));
        // Confirm has no listener attached here; only the re-choose button gets
        // SexConfirmDialogListener.
        builder.setPositiveButton(R.string.confirm, null);
        builder.setNegativeButton(R.string.re_choose, new SexConfirmDialogListener(this));
        builder.show();
    }

    public void attachPresenter(SexView presenter) {

    }

    @Override
    public void selectSex(Sex sex) {
        // The sex is written to UserCache before navigating. WOMAN opens invite-code verification,
        // and any other value opens profile editing.
        UserCache.updateSex(sex);
        if (sex == Sex.WOMAN) {
            VerifyInviteCodeActivity.start(context);
        } else {
            EditUserInfoActivity.start(context);
        }
    }
}

/*
 * Shows one dialog chosen by the code of a serialized ResultModel and keeps the screen open until
 * that dialog is dismissed. start() logs the session out first for code 1000, then launches in a
 * new task with the model as the "data" extra. initData restores the model from saved state or
 * that extra, and initView switches on its code. Each dialog's dismiss listener is given this
 * activity, and the static finishFrom helpers close it through finishInternal(true), because the
 * overridden finish() does nothing. With no model the screen closes at once through
 * super.finish().
 */
package com.obbedex.app.ui.global;

import com.obbedex.app.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbedex.app.base.BaseActivity;
import app.listener.alert.AlertFirstDismissListener;
import app.listener.alert.AlertSecondDismissListener;
import app.listener.alert.AlertThirdDismissListener;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.session.ActivityStack;
import app.ui.meet.dialog.ConfirmDialog;

public class AlertActivity extends BaseActivity {
    /**
     * Set in initData and read in initView; it is written back under "data" on save so a recreated
     * activity shows the same dialog.
     */
    public ResultModel resultModel;

    @Override
    public void preCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        if (resultModel != null) {
            // A code without a case shows no dialog and, since finish() is a no-op, leaves the
            // activity open.
            switch (resultModel.getCode()) {
                case 1000://提示消息
                    showMessageDialog(resultModel.getMsg());
                    break;
                case 1002://审核中
                    showNoAuthDialog(true);
                    break;
                case 1003://未通过核实
                    showNoAuthDialog(false);
                    break;
                case 559240: //版本限制
                    showUpdateDialog();
                    break;
            }
        } else {
            // Nothing to show, so close through the superclass; this class's own finish() would do
            // nothing.
            super.finish();
        }
    }

    //仅在弹窗关闭后结束页面
    @Override
    public void finish() {

    }

    public final void showUpdateDialog() {
        Dialog dialog = new UpdateDialog(this);
        // Finishes through finishInternal, bypassing the empty override; dismissal is the only way
        // this path closes the screen.
        dialog.setOnDismissListener(new AlertSecondDismissListener(this));
        dialog.show();
    }

    public final void showNoAuthDialog(boolean isChecking) {
        Dialog dialog = new NoAuthDialog(context, isChecking);
        dialog.setOnDismissListener(new AlertFirstDismissListener(this));
        dialog.show();
    }

    public final void showMessageDialog(String msg) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.hint);
        // A null or empty message falls back to the re_login_err_info_timeout string.
        builder.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.re_login_err_info_timeout) : msg);
        // The single button only dismisses; closing the screen is left to the dismiss listener.
        builder.setNegativeButton(R.string.re_login, (dialog1, which) -> dialog1.dismiss());
        Dialog dialog = builder.build();
        // Back press and outside touches cannot cancel it, so the user leaves only through the
        // button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new AlertThirdDismissListener(this));
        dialog.show();
    }

    public static void finishFromNoAuthDialog(AlertActivity activity) {
        activity.finishInternal(true);
    }

    public static void finishFromUpdateDialog(AlertActivity activity) {
        activity.finishInternal(true);
    }

    public static void finishFromMessageDialog(AlertActivity activity) {
        activity.finishInternal(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over the intent, so a recreated activity keeps the model
        // saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            resultModel = (ResultModel) savedInstanceState.getSerializable("data");
        } else {
            resultModel = (ResultModel) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", resultModel);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void bindEvents() {

    }

    public static void start(Context context, ResultModel model) {
        // Reads model.code directly, so model must not be null; code 1000 ends the session before
        // the dialog shows.
        if (model.code==1000){
            ActivityStack.getInstance().logout(context);
        }
        Intent intent = new Intent(context, AlertActivity.class);
        intent.putExtra("data", model);
        // NEW_TASK lets start() be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}

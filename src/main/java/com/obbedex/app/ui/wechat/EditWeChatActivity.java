package com.obbedex.app.ui.wechat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.ui.wechat.handlers.EditWeChatPresenter;
import app.ui.wechat.handlers.EditWeChatPresenterImpl;
import app.ui.wechat.handlers.EditWeChatView;
import app.ui.wechat.handlers.WeChatDigitsKeyListener;
import app.util.FormatUtils;

/**
 * A woman's last registration step: her WeChat ID, which men she is paired with can see. Once the
 * server has it, the success guide opens.
 */
public class EditWeChatActivity extends BaseLoadingActivity<EditWeChatPresenter> implements EditWeChatView {

    public EditText mEtWeChat;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditWeChatActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_wechat;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public void initView() {
        // Only the characters a WeChat ID may hold can be typed.
        mEtWeChat.setKeyListener(new WeChatDigitsKeyListener(this,
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-"));
        mEtWeChat.requestFocus();
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public EditWeChatPresenter createPresenter() {
        return new EditWeChatPresenterImpl(context, lifecycleTransformer, this);
    }

    /**
     * btn_next saves a valid ID; iv_cancel empties the field.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String weChat = mEtWeChat.getText().toString().trim();
                if (!FormatUtils.isValidWechat(weChat)) {
                    handleCode(R.string.error_wechat_illegal);
                    return;
                }
                presenter.saveWeChat(weChat);
                break;
            case R.id.iv_cancel:
                mEtWeChat.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onNext() {
        RegistSuccGuideActivity.startClearTop(context);
    }
}

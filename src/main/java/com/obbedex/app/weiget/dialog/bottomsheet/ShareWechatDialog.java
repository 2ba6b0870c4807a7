/*
 * Bottom-sheet dialog that shows a text and copies it to the clipboard on tap. Its other button
 * copies the text and launches the app with the hard-coded package id, showing a toast if the
 * launch fails.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbedex.app.R;

import app.util.ClipboardUtils;
import app.util.ToastUtils;
import app.ui.dialog.BaseContentBottomSheetDialog;

public class ShareWechatDialog extends BaseContentBottomSheetDialog {

    public String content;
    public TextView mTvContent;

    public ShareWechatDialog(Context context) {
        super(context);
        ButterKnife.bind(this);
    }

    /**
     * Call only after construction has bound mTvContent; the stored content is what both click
     * cases copy.
     */
    public void setContent(String content) {
        this.content = content;
        mTvContent.setText(content);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open_wechat:
                try {
                    // The copy happens before the launch attempt, so the text reaches the
                    // clipboard even when the app cannot be started.
                    ClipboardUtils.copy(getContext(), content);

                    // getLaunchIntentForPackage returns null when the package is not installed;
                    // launchIntent.getComponent() then throws, and that exception lands in the
                    // catch block below.
                    Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK lets the start succeed even when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(launchIntent.getComponent());
                    getContext().startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    ToastUtils.show(getContext(), "打开微信失败");
                }
                break;
            case R.id.tv_content:
                ClipboardUtils.copy(getContext(), content);
                ToastUtils.show(getContext(), R.string.copy_success);
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_share_wechat;
    }
}

/*
 * ButterKnife binding for ShareWechatDialog that casts tv_content into mTvContent and attaches
 * click listeners to it and to btn_open_wechat. Unbind clears the field and both listeners.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.dialog.ShareWechatCancelListener;
import app.ui.dialog.ShareWechatClickListener;

public class ShareWechatDialog_ViewBinding implements Unbinder {
    public ShareWechatDialog target;

    public View viewContent;
    public View viewOpenWechat;

    public ShareWechatDialog_ViewBinding(ShareWechatDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so its description names both
        // for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onViewClick'");
        target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        viewContent = view;
        view.setOnClickListener(new ShareWechatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_open_wechat, "method 'onViewClick'");
        viewOpenWechat = view;
        view.setOnClickListener(new ShareWechatCancelListener(this, target));
    }

    @Override
    public void unbind() {
        ShareWechatDialog target = this.target;
        // Throws on a second unbind because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        viewContent.setOnClickListener(null);
        viewContent = null;
        viewOpenWechat.setOnClickListener(null);
        viewOpenWechat = null;
    }
}

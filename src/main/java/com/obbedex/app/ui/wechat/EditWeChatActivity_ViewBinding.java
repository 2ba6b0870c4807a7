/*
 * Puts the WeChat field into the activity's mEtWeChat and attaches one listener each to the next
 * button and the clear icon, keeping both views. unbind clears the field and the listeners and can
 * run only once.
 */
package com.obbedex.app.ui.wechat;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.wechat.handlers.WeChatViewClickListener;
import app.ui.wechat.handlers.WeChatViewClickListenerTwo;

/**
 * Binds the WeChat field; the next button and the clear icon both go to onViewClick.
 */
public class EditWeChatActivity_ViewBinding implements Unbinder {
    public EditWeChatActivity target;

    public View nextView;

    public View cancelView;

    public EditWeChatActivity_ViewBinding(EditWeChatActivity target, View source) {
        this.target = target;

        // One local is reused for both clickable views before each is stored in its own field.
        View view;
        target.mEtWeChat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWeChat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClick'");
        nextView = view;
        view.setOnClickListener(new WeChatViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new WeChatViewClickListenerTwo(this, target));
    }

    @Override
    public void unbind() {
        EditWeChatActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity no longer holds the field once the bindings are cleared.
        target.mEtWeChat = null;

        // Listeners come off before the view references are dropped.
        nextView.setOnClickListener(null);
        nextView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

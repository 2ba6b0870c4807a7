/*
 * Binds the dialog's views by id into its fields and wires click handling for the close, update
 * and ignore views; Utils throws if a required view is missing or has the wrong type. The three
 * clickable views are kept so unbind can detach their listeners. unbind nulls every bound field
 * and may run only once.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import app.ui.dialog.UpdateDialogClickListener;
import app.ui.dialog.UpdateDialogSecondClickListener;
import app.ui.dialog.UpdateDialogThirdClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog target;

    /**
     * Hold the three clickable views, in the order close, update, ignore, so unbind can clear
     * their listeners.
     */
    public View view2131231189;
    public View view2131230955;
    public View view2131231729;

    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        // One local is reused for each lookup; each clickable view is cast into its field, stored,
        // then given a listener built with this binding and the dialog.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvClose' and method 'onViewClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_cancel, "field 'mIvClose'", ImageView.class);
        view2131231189 = view;
        view.setOnClickListener(new UpdateDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClick'");
        target.mBtnUpdate = Utils.castView(view, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
        view2131230955 = view;
        view.setOnClickListener(new UpdateDialogSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'mTvIgnore' and method 'onViewClick'");
        target.mTvIgnore = Utils.castView(view, R.id.tv_ignore, "field 'mTvIgnore'", TextView.class);
        view2131231729 = view;
        view.setOnClickListener(new UpdateDialogThirdClickListener(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The two row containers are bound as plain Views, since only their visibility is changed.
        target.mLlCtrl = Utils.findRequiredView(source, R.id.ll_ctrl, "field 'mLlCtrl'");
        target.mLlUpdate = Utils.findRequiredView(source, R.id.ll_update, "field 'mLlUpdate'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.npb, "field 'mProgressBar'", NumberProgressBar.class);
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mBtnUpdate = null;
        target.mTvIgnore = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mLlCtrl = null;
        target.mLlUpdate = null;
        target.mProgressBar = null;

        // Removing the listeners drops the views' references to listeners that hold this binding
        // and the dialog.
        view2131231189.setOnClickListener(null);
        view2131231189 = null;
        view2131230955.setOnClickListener(null);
        view2131230955 = null;
        view2131231729.setOnClickListener(null);
        view2131231729 = null;
    }
}

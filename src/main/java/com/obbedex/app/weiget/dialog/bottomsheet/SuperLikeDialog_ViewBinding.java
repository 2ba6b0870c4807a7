/*
 * ButterKnife binding for SuperLikeDialog that fills its six view fields from the source view and
 * attaches a SuperLikeCancelListener to iv_cancel. Unbind nulls those fields and removes only that
 * listener.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.dialog.SuperLikeCancelListener;

public class SuperLikeDialog_ViewBinding implements Unbinder {
    public SuperLikeDialog target;

    public View viewCancel;

    public SuperLikeDialog_ViewBinding(SuperLikeDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so the layout must contain all six.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mBtnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'mBtnPositive'", Button.class);
        target.mBtnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNegative'", Button.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count_dialog, "field 'mTvCount'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancel'");
        viewCancel = view;
        // The positive and negative button listeners are set by the dialog itself in bindViews,
        // not here, so unbind leaves them in place.
        view.setOnClickListener(new SuperLikeCancelListener(this, target));
    }

    @Override
    public void unbind() {
        SuperLikeDialog target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mBtnPositive = null;
        target.mBtnNegative = null;
        target.mTvCount = null;
        target.mIvIcon = null;
        target.mIvPhoto = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}

/*
 * Binds PairedActivity's views by finding the two images, the hint text and the next button, then
 * assigning them to the activity. It also attaches click listeners to the next and chat buttons
 * and keeps both button views so unbind can release them. The chat button has no field on the
 * activity. unbind clears the kept views and the activity's fields; a second call throws
 * IllegalStateException.
 */
package com.obbedex.app.ui.paired;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.paired.PairedFirstClickListener;
import app.paired.PairedSecondClickListener;

public class PairedActivity_ViewBinding implements Unbinder {

    public PairedActivity target;
    public View btnNextView;
    public View btnChatView;

    public PairedActivity_ViewBinding(final PairedActivity target, View source) {
        this.target = target;

        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLeft, "field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'onNext'");
        target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
        btnNextView = view;
        // Each click listener is constructed with both this binding and the activity.
        view.setOnClickListener(new PairedFirstClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.mBtnChat, "method 'onNext'");
        btnChatView = view;
        view.setOnClickListener(new PairedSecondClickListener(this, target));


    }

    @Override
    public void unbind() {
        PairedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        target.mIvLeft = null;
        target.mIvRight = null;
        target.mTvHint = null;
        target.mBtnNext = null;

        btnNextView = null;

        btnChatView = null;

    }
}

/*
 * Links the sex-choice layout to its activity. The constructor looks up two buttons, two images
 * and two rows by id and assigns them to the activity's public fields. It then gives btnNext a
 * NextClickListener and keeps that view for later. unbind nulls the target and its fields and
 * removes the Next listener; a second unbind throws.
 */
package com.obbedex.app.ui.sexchoose;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.sexchoose.NextClickListener;

public class SexChooseActivity_ViewBinding implements Unbinder {
    public SexChooseActivity target;

    public View nextView;

    public SexChooseActivity_ViewBinding(final SexChooseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is absent or not of the requested class, so all six views
        // must be in the layout.
        target.mBtnMan = Utils.findRequiredViewAsType(source,
                R.id.btnMan, "field 'mBtnMan'", Button.class);
        target.mBtnWoman = Utils.findRequiredViewAsType(source,
                R.id.btnWoman, "field 'mBtnWoman'", Button.class);
        target.mIvMan = Utils.findRequiredViewAsType(source,
                R.id.ivMan, "field 'mIvMan'", ImageView.class);
        target.mIvWoman = Utils.findRequiredViewAsType(source,
                R.id.ivWoman, "field 'mIvWoman'", ImageView.class);
        target.mLlMan = Utils.findRequiredViewAsType(source,
                R.id.llMan, "field 'mLlMan'", LinearLayout.class);
        target.mLlWoman = Utils.findRequiredViewAsType(source,
                R.id.llWoman, "field 'mLlWoman'", LinearLayout.class);
        // Only btnNext gets a click listener here. The man and woman rows get theirs in the
        // activity's initView.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
    }

    @Override
    public void unbind() {
        SexChooseActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind hits this check and throws
        // instead of nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnMan = null;
        target.mBtnWoman = null;
        target.mIvMan = null;
        target.mIvWoman = null;
        target.mLlMan = null;
        target.mLlWoman = null;

        // The listener is removed before the view reference is dropped, so the button no longer
        // holds the listener object, which references the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}

/*
 * ButterKnife binding for BaseMenuBottomSheetDialog that attaches a CancelClickListener to
 * tv_cancel and detaches it on unbind.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.dialog.CancelClickListener;

public class BaseMenuBottomSheetDialog_ViewBinding implements Unbinder {
    public BaseMenuBottomSheetDialog target;

    public View viewCancel;

    public BaseMenuBottomSheetDialog_ViewBinding(BaseMenuBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_cancel is absent; the quoted string names the method in
        // that error message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        viewCancel = view;
        view.setOnClickListener(new CancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}

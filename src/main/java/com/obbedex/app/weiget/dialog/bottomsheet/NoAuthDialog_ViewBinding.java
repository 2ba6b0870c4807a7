/*
 * ButterKnife binding for NoAuthDialog: it fills mIvIcon and sets listeners on the cancel and auth
 * views, and unbind reverses both.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.dialog.NoAuthCancelListener;
import app.ui.dialog.NoAuthViewListener;

public class NoAuthDialog_ViewBinding implements Unbinder {
    public NoAuthDialog target;

    public View viewCancel;
    public View viewAuth;

    public NoAuthDialog_ViewBinding(NoAuthDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the source view; the quoted text names the
        // field or method in that error.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClick'");
        viewCancel = view;
        view.setOnClickListener(new NoAuthCancelListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_auth, "method 'onViewClick'");
        viewAuth = view;
        view.setOnClickListener(new NoAuthViewListener(this, target));
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared so the dialog's mIvIcon can
        // still be nulled; calling unbind twice throws.
        NoAuthDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAuth.setOnClickListener(null);
        viewAuth = null;
    }
}

/*
 * Binds AuthInfoActivity's image, two text views and control button to its fields, and attaches a
 * click listener to the button. Unbind clears all of them and may run only once.
 */
package com.obbedex.app.ui.auth.authinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.auth.status.AuthNextClickListener;

public class AuthInfoActivity_ViewBinding implements Unbinder {

    public AuthInfoActivity target;

    public View nextView;

    public AuthInfoActivity_ViewBinding(AuthInfoActivity target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source,R.id.iv_image,"field \'mIvImage\'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source,R.id.tv_status,"field \'mTvStatus\'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source,R.id.tv_hint,"field \'mTvHint\'", TextView.class);
        // One lookup serves both the mBtnControl field and the click target; the same view is cast
        // to Button and kept as nextView.
        View data = Utils.findRequiredView(source,R.id.btn_control,"field \'mBtnControl\' and method \'onNext\'");
        target.mBtnControl = Utils.castView(data, R.id.btn_control, "field \'mBtnControl\'", Button.class);
        this.nextView = data;

        // The listener receives both this binding and the activity.
        data.setOnClickListener(new AuthNextClickListener(this,target));
    }

    @Override
    public void unbind() {
        AuthInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvStatus = null;
        target.mTvHint = null;
        target.mBtnControl = null;

        // Detaches the click through the binding's own nextView reference, because
        // target.mBtnControl has already been set to null.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}

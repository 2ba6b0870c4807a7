/*
 * Wires an UploadPhotoView to its inflated layout. The constructor finds three required child
 * views by id, stores them in the view's public fields, and gives iv_photo an
 * UploadPhotoClickListener. unbind later clears those fields and that listener.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.UploadPhotoClickListener;

/**
 * Binds the photo cell; a click on iv_photo goes to onViewClick.
 */
public class UploadPhotoView_ViewBinding implements Unbinder {
    public UploadPhotoView target;

    public View photoView;

    public UploadPhotoView_ViewBinding(UploadPhotoView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClick'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        // The clicked view is kept here so unbind can still remove its listener after the target's
        // field has been nulled.
        photoView = view;
        view.setOnClickListener(new UploadPhotoClickListener(this, target));
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mIvFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'mIvFail'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPhotoView target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPhoto = null;
        target.mProgressBar = null;
        target.mIvFail = null;

        photoView.setOnClickListener(null);
        photoView = null;
    }
}

/*
 * Finds the required mTvSex view in this fragment's layout, keeps it as sexView and attaches an
 * UploadPhotoClickListener built from this binding and the fragment.
 */
package com.obbedex.app.ui.regist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.regist.UploadPhotoClickListener;

public class UploadPhotoFragment_ViewBinding implements Unbinder {
  public UploadPhotoFragment target;

  public View sexView;

  public UploadPhotoFragment_ViewBinding(final UploadPhotoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvSex, "method 'onViewClick'");
    sexView = view;
    view.setOnClickListener(new UploadPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first detaches the listener and drops the view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sexView.setOnClickListener(null);
    sexView = null;
  }
}

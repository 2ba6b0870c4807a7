/*
 * Binds the registration-success layout. R.id.button becomes mBtnActive and gets a
 * RegistSuccGuideClickListener, and photoIv becomes mIvPhoto. unbind() clears both fields and the
 * listener, and it throws IllegalStateException when called a second time.
 */
package com.obbedex.app.ui.guide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.listener.login.RegistSuccGuideClickListener;

public class RegistSuccGuideActivity_ViewBinding implements Unbinder {
  public RegistSuccGuideActivity target;

  public View btnActiveView;

  public RegistSuccGuideActivity_ViewBinding(final RegistSuccGuideActivity target,
      View source) {
    this.target = target;

    View view;
    // The view serves as both field and click target, so it is found once and then cast with
    // castView rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.button, "field 'mBtnActive' and method 'goAuth'");
    target.mBtnActive = Utils.castView(view, R.id.button, "field 'mBtnActive'", Button.class);
    btnActiveView = view;
    view.setOnClickListener(new RegistSuccGuideClickListener(this, target));
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.photoIv, "field 'mIvPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegistSuccGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnActive = null;
    target.mIvPhoto = null;

    btnActiveView.setOnClickListener(null);
    btnActiveView = null;
  }
}

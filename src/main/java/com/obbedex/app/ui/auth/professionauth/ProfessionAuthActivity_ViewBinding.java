/*
 * Finds the camera_bn and photo_bn buttons of a ProfessionAuthActivity layout and gives each its
 * own click listener class, both built from this binding and the target. The two views are kept in
 * fields so unbind can detach their listeners, and no activity fields are set.
 */
package com.obbedex.app.ui.auth.professionauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.auth.profession.ProfessionNextClickListener;
import app.auth.profession.ProfessionNextSecondaryClickListener;

public class ProfessionAuthActivity_ViewBinding implements Unbinder {
  public ProfessionAuthActivity target;

  public View view7f0800e1;

  public View view7f0800d5;

  public ProfessionAuthActivity_ViewBinding(ProfessionAuthActivity target, View source) {
    this.target = target;

    View view;
    // The description names goNext and appears in the exception if the button is missing. The same
    // holds for the photo_bn lookup below.
    view = Utils.findRequiredView(source, R.id.camera_bn, "method 'goNext'");
    view7f0800e1 = view;
    view.setOnClickListener(new ProfessionNextClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.photo_bn, "method 'goNext'");
    view7f0800d5 = view;
    view.setOnClickListener(new ProfessionNextSecondaryClickListener(this,target));
  }

  @Override
  public void unbind() {
    ProfessionAuthActivity target = this.target;
    // Unbinding a second time throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
  }
}

/*
 * Binds the location guide's R.id.button to a LocationGuideClickListener built from this binding
 * and the activity, and unbind() detaches that listener again. A second unbind() throws
 * IllegalStateException because target is already null.
 */
package com.obbedex.app.ui.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.listener.login.LocationGuideClickListener;

public class LocationGuideActivity_ViewBinding implements Unbinder {
  public LocationGuideActivity target;

  public View btnActiveView;

  public LocationGuideActivity_ViewBinding(final LocationGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'btnActive'");
    btnActiveView = view;
    view.setOnClickListener(new LocationGuideClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnActiveView.setOnClickListener(null);
    btnActiveView = null;
  }
}

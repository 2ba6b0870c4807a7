/*
 * Binds the tag view's mTvContent to the tv_content view and nulls it on unbind.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class MeetAuthTagView_ViewBinding implements Unbinder {
  public MeetAuthTagView target;

  public MeetAuthTagView_ViewBinding(MeetAuthTagView target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetAuthTagView target = this.target;
    // A second unbind throws, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}

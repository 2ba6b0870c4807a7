/*
 * ButterKnife binding for MeetQaView: the constructor finds the two text views and the circle
 * image in source by id and stores them in the target's fields, and unbind clears them.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

public class MeetQaView_ViewBinding implements Unbinder {
  public MeetQaView target;

  public MeetQaView_ViewBinding(MeetQaView target, View source) {
    this.target = target;

    target.mTvQ = Utils.findRequiredViewAsType(source, R.id.mTvQ, "field 'mTvQ'", TextView.class);
    target.mTvA = Utils.findRequiredViewAsType(source, R.id.mTvA, "field 'mTvA'", TextView.class);
    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.mIvCircle, "field 'mIvCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetQaView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQ = null;
    target.mTvA = null;
    target.mIvCircle = null;
  }
}

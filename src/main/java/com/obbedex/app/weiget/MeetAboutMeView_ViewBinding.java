/*
 * Connects MeetAboutMeView's two child-view fields to the views with ids iv_icon and tv_content,
 * and clears them again on unbind.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class MeetAboutMeView_ViewBinding implements Unbinder {
  public MeetAboutMeView target;

  public MeetAboutMeView_ViewBinding(MeetAboutMeView target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetAboutMeView target = this.target;
    // A second unbind throws, because the first call drops the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
  }
}

/*
 * ButterKnife binding for MeetWechatView: it finds five child views by id, stores them in the
 * target's fields, and attaches a click listener to the ID text view; unbind nulls those fields
 * and the saved clickable view.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.WechatViewClickListener;

public class MeetWechatView_ViewBinding implements Unbinder {
  public MeetWechatView target;

  public View clickableView;

  public MeetWechatView_ViewBinding(final MeetWechatView target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvQ = Utils.findRequiredViewAsType(source, R.id.mTvQ, "field 'mTvQ'", TextView.class);
    // The ID view is fetched untyped and cast separately so one reference both fills mTvA and
    // receives the click listener.
    View view = Utils.findRequiredView(source, R.id.mTvA, "field 'mTvA' and method 'onWechatClick'");
    target.mTvA = Utils.castView(view, R.id.mTvA, "field 'mTvA'", TextView.class);
    clickableView = view;
    view.setOnClickListener(new WechatViewClickListener(this,target));
    target.mTvNull = Utils.findRequiredViewAsType(source, R.id.mTvNull, "field 'mTvNull'", TextView.class);
    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.mIvCircle, "field 'mIvCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetWechatView target = this.target;
    // A repeated unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvQ = null;
    target.mTvA = null;
    target.mTvNull = null;
    target.mIvCircle = null;

    clickableView = null;
  }
}

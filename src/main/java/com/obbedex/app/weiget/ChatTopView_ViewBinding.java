/*
 * Connects a ChatTopView to the views of its layout: the constructor finds five views by id under
 * source, casts them into the target's fields, and gives three of them click listeners built from
 * this binding and the target. unbind reverses that by clearing the target's fields and detaching
 * those listeners, and it may run only once per binding.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.CtrlClickListener;
import app.ui.LeftClickListener;
import app.ui.RightClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTopView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind call is detected.
   */
  public ChatTopView target;

  /**
   * This and the next two click-view fields are kept only so unbind can remove each listener from
   * the same view it was set on.
   */
  public View mIvLeftClickView;

  public View mIvRightClickView;

  public View mTvCtrlClickView;

  public ChatTopView_ViewBinding(ChatTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is absent under source;
    // castView throws in the same way if the view is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'change'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", CircleImageView.class);
    mIvLeftClickView = view;
    view.setOnClickListener(new LeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'change'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", CircleImageView.class);
    mIvRightClickView = view;
    view.setOnClickListener(new RightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ctrl, "field 'mTvCtrl' and method 'change'");
    target.mTvCtrl = Utils.castView(view, R.id.tv_ctrl, "field 'mTvCtrl'", TextView.class);
    mTvCtrlClickView = view;
    view.setOnClickListener(new CtrlClickListener(this, target));
    // These two views only get fields and no listener, so unbind has nothing to detach for them.
    target.mLLInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLLInfo'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mIvRight = null;
    target.mTvCtrl = null;
    target.mLLInfo = null;
    target.mTvTitle = null;

    mIvLeftClickView.setOnClickListener(null);
    mIvLeftClickView = null;
    mIvRightClickView.setOnClickListener(null);
    mIvRightClickView = null;
    mTvCtrlClickView.setOnClickListener(null);
    mTvCtrlClickView = null;
  }
}

/*
 * Binds the status screen's views into AuthStatusActivity. It wires the control button to a
 * CtrlClickListener and gathers seven icons into one array. Each view is looked up with Butter
 * Knife's required lookups, so a missing id or a wrong type throws during binding instead of
 * leaving a null field. unbind nulls every field it set on the activity and removes the button's
 * click listener. A second unbind throws because target is already null.
 */
package com.obbedex.app.ui.auth.authstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.ui.auth.authstatus.callback.CtrlClickListener;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  public AuthStatusActivity target;

  /**
   * Kept here, apart from target, so unbind can still remove the click listener after target has
   * been cleared.
   */
  public View mBtnCtrlView;

  @UiThread
  public AuthStatusActivity_ViewBinding(final AuthStatusActivity target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // The description names both the field and the click method. It is used in the error message
    // if btn_ctrl is missing.
    view = Utils.findRequiredView(source, R.id.btn_ctrl, "field 'mBtnCtrl' and method 'onCtrlClick'");
    target.mBtnCtrl = view;
    mBtnCtrlView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new CtrlClickListener(this, target));
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mTvCtrl = Utils.findRequiredViewAsType(source, R.id.tv_ctrl, "field 'mTvCtrl'", TextView.class);
    target.mTvFaceHint = Utils.findRequiredViewAsType(source, R.id.tv_face_hint, "field 'mTvFaceHint'", TextView.class);
    target.mLlNoFace = Utils.findRequiredViewAsType(source, R.id.ll_no_face, "field 'mLlNoFace'", LinearLayout.class);
    target.mTvStatusNoFace = Utils.findRequiredViewAsType(source, R.id.tv_status_no_face, "field 'mTvStatusNoFace'", TextView.class);
    target.mTvStatusNoFaceMale = Utils.findRequiredViewAsType(source, R.id.tv_status_no_face_male, "field 'mTvStatusNoFaceMale'", TextView.class);
    target.mViewAuthStatus = Utils.findRequiredView(source, R.id.view_auth_status, "field 'mViewAuthStatus'");
    target.mTvAuthStatusAlbum = Utils.findRequiredViewAsType(source, R.id.tv_auth_status_album, "field 'mTvAuthStatusAlbum'", TextView.class);
    target.mLlPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_privilege, "field 'mLlPrivilege'", LinearLayout.class);
    // Every lookup here is required and throws when the view is absent, so the null filter leaves
    // all seven icons in id order.
    target.icons = Utils.arrayFilteringNull(new ImageView[]{
        Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon5, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon6, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon7, "field 'icons'", ImageView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.mIvImage = null;
    target.mBtnCtrl = null;
    target.mTvFinish = null;
    target.mTvCtrl = null;
    target.mTvFaceHint = null;
    target.mLlNoFace = null;
    target.mTvStatusNoFace = null;
    target.mTvStatusNoFaceMale = null;
    target.mViewAuthStatus = null;
    target.mTvAuthStatusAlbum = null;
    target.mLlPrivilege = null;
    target.icons = null;

    // Removes the listener so the button no longer holds a reference to the activity once it is
    // unbound.
    mBtnCtrlView.setOnClickListener(null);
    mBtnCtrlView = null;
  }
}

/*
 * Connects the fifteen view fields of MeetCardView to views in the inflated card layout by id.
 * Each view must exist and have the expected type, and all fifteen fields are nulled on unbind.
 */
package com.obbedex.app.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class MeetCardView_ViewBinding implements Unbinder {
  public MeetCardView target;

  /**
   * Runs from ButterKnife.bind(this) in MeetCardView.initView after inflate. The progress bar must
   * be found here before initView attaches it to the scroll view.
   */
  public MeetCardView_ViewBinding(MeetCardView target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", MeetProgressBar.class);
    // mrl_head and iv_head are the views resized in onSizeChanged, so both must be present.
    target.mMrlHead = Utils.findRequiredViewAsType(source, R.id.mrl_head, "field 'mMrlHead'", MatchRelativeLayout.class);
    target.mIvSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // ll_content and ll_info are the containers that bindData appends photo, answer and WeChat
    // rows to.
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", LinearLayout.class);
    target.mLLInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLLInfo'", LinearLayout.class);
    target.mTagAboutMe = Utils.findRequiredViewAsType(source, R.id.tag_about_me, "field 'mTagAboutMe'", LinearLayout.class);
    target.mClAuth = Utils.findRequiredViewAsType(source, R.id.cl_auth, "field 'mClAuth'", ConstraintLayout.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    target.mTagAuth = Utils.findRequiredViewAsType(source, R.id.tag_auth, "field 'mTagAuth'", LinearLayout.class);
    target.mPairedView = Utils.findRequiredViewAsType(source, R.id.paired_view, "field 'mPairedView'", PairedView.class);
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'mNsvContent'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MeetCardView target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set here, so unbinding only nulls the fields; rows added at runtime stay
    // in their containers.
    target.mProgressBar = null;
    target.mMrlHead = null;
    target.mIvSelf = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvTag = null;
    target.mLLContent = null;
    target.mLLInfo = null;
    target.mTagAboutMe = null;
    target.mClAuth = null;
    target.mTvAuth = null;
    target.mTagAuth = null;
    target.mPairedView = null;
    target.mNsvContent = null;
  }
}

/*
 * Binds the fourteen view fields of ActivityAdapter.ViewHolder to views in an item layout and
 * later releases them. The constructor looks up each view by id in the given source view; for
 * typed fields, findRequiredViewAsType also casts the view to the field's type. unbind nulls the
 * same fields and drops the target, so it succeeds only once.
 */
package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on null here to detect a
   * repeated call.
   */
  public ActivityAdapter.ViewHolder target;

  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error ButterKnife raises when the id is missing from the
    // layout or the view has a different type.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mIvApply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'mIvApply'", ImageView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    // These two fields are plain View, so no type is checked; the view only has to be present.
    target.mViewChat = Utils.findRequiredView(source, R.id.view_chat, "field 'mViewChat'");
    target.mViewApply = Utils.findRequiredView(source, R.id.view_apply, "field 'mViewApply'");
  }

  @Override
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes any later call fail the check
    // above.
    this.target = null;

    target.mIvPhoto = null;
    target.mTvName = null;
    target.mIvSelf = null;
    target.mIvVip = null;
    target.mTvTime = null;
    target.mIvType = null;
    target.mTvContent = null;
    target.mRvAlbum = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mIvApply = null;
    target.mTvApply = null;
    target.mViewChat = null;
    target.mViewApply = null;
  }
}

package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.d_2;

import com.obbedex.app.R;

/**
 * Fills the holder's view fields by id on construction and clears them on unbind.
 */
public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActivityAdapter.ViewHolder target;

  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvPhoto = d_2.b(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvName = d_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSelf = d_2.b(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
    target.mIvVip = d_2.b(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvTime = d_2.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvType = d_2.b(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvContent = d_2.b(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvAlbum = d_2.b(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mIvLike = d_2.b(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = d_2.b(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mIvApply = d_2.b(source, R.id.iv_apply, "field 'mIvApply'", ImageView.class);
    target.mTvApply = d_2.b(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    // These two are kept as plain View, so no class is passed.
    target.mViewChat = d_2.a(source, R.id.view_chat, "field 'mViewChat'");
    target.mViewApply = d_2.a(source, R.id.view_apply, "field 'mViewApply'");
  }

  @Override
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Nulls every view reference so the holder no longer keeps the views after unbinding.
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

/*
 * Row holder that looks up four views once, when it is created: an icon, a like image, a badge and
 * a count text taken from tv_sum_count.
 */
package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;

public class ByLikeAdapter$ViewHolder extends BaseViewHolder {
  public ImageView mIvIcon;

  public ImageView mIvLike;

  public ImageView mIvBadge;

  public TextView mTvCount;

  public ByLikeAdapter$ViewHolder(View itemView) {
    super(itemView);
    this.mIvIcon = findView(R.id.iv_icon);
    this.mIvLike = findView(R.id.iv_like);
    this.mIvBadge = findView(R.id.iv_badge);
    this.mTvCount = findView(R.id.tv_sum_count);
  }
}

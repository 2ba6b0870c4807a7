/*
 * Lists recent chat contacts, each row showing avatar, name, last message, time, an unread count
 * badge, a VIP badge and a spark badge. The holder binds its views through ButterKnife when it is
 * created and builds the badge on the tag view. convert hands each item to the holder's bind
 * together with the adapter's context.
 */
package com.obbedex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import app.util.ResourceUtils;
import common.kit.app.util.TimeFormatter;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class RecentContactListAdapter extends BaseQuickAdapter<MyRecentContact, RecentContactListAdapter.ViewHolder> {

    public RecentContactListAdapter(List<MyRecentContact> data) {
        super(R.layout.list_item_message_home, data);
    }

    @Override
    public void convert(ViewHolder holder, MyRecentContact item) {
        holder.bind(getContext(), item);
    }

    /**
     * View fields are public because the binding class assigns and clears them directly.
     */
    static class ViewHolder extends BaseViewHolder {
        public TextView mTvName;
        public TextView mTvTime;
        public TextView mTvMsg;
        public TextView mTvTag;
        public ImageView mIvPhoto;

        // Unread count badge attached to the tag view
        public Badge badge;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before the badge is built, since bindTarget needs mTvTag to be set
            // already.
            ButterKnife.bind(this, itemView);

            // The badge style is fixed once per holder; only its number changes on each bind.
            badge = new QBadgeView(itemView.getContext())
                    .bindTarget(mTvTag);
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badge.setBadgeTextSize(10F, true);
            badge.setBadgeBackgroundColor(ResourceUtils.getColor(R.color.colorBadgeBackground));
            badge.setBadgeTextColor(ResourceUtils.getColor(R.color.colorTextGray500));
            badge.setBadgePadding(3F, true);
            badge.setShowShadow(false);
        }

        public void bind(Context context, MyRecentContact item) {
            GlideImageEngine.getInstance().loadProcessedImage(context, item.getAvatar(), mIvPhoto, PictureSize.sizeListItemCircle());
            // Falls back to the user ID when the name is null or empty.
            if(TextUtils.isEmpty(item.getName())) {
                mTvName.setText(item.getUserId());
            } else {
                mTvName.setText(item.getName());
            }

            // INVISIBLE rather than GONE keeps the row's layout the same whether or not there is a
            // message.
            if (TextUtils.isEmpty(item.getContent())) {
                mTvMsg.setVisibility(View.INVISIBLE);
            } else {
                mTvMsg.setVisibility(View.VISIBLE);
                mTvMsg.setText(item.getContent());
            }

            // A null time hides the time view; otherwise its millisecond value is formatted by
            // TimeFormatter with false as the second argument.
            if (null == item.getTime()) {
                mTvTime.setVisibility(View.INVISIBLE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText(TimeFormatter.format(item.getTime().getTime(), false));
            }

            badge.setBadgeNumber(item.getUnreadCount());

            // Both branches set the badge and the name colour, so a recycled row loses the
            // previous contact's styling.
            if(item.isVip()) {
                setVisible(R.id.iv_vip_badge, true);
                setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.vip_color));
            } else {
                setGone(R.id.iv_vip_badge, true);
                setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.colorTextGray500));
            }

            // Shows the spark badge when isSelf is true and hides it otherwise.
            setGone(R.id.iv_spark_badge, !item.isSelf());
        }
    }
}

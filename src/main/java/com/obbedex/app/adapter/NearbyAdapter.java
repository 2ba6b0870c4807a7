/*
 * Binds each nearby user row from one HomeList.Ret item: avatar, name, description, an optional
 * present text, self and VIP badges, an online dot, and a line joining distance with last online
 * time. Each visibility check sets its view in both branches, so recycled rows do not carry
 * badges, dots or present text over from an earlier user.
 */
package com.obbedex.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import app.util.ResourceUtils;

import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<HomeList.Ret, NearbyAdapter.ViewHolder> {

    public NearbyAdapter(List<HomeList.Ret> data) {
        super(R.layout.list_item_user, data);
    }

    public static class ViewHolder extends BaseViewHolder {
        private ImageView avatar;
        private TextView nickName;
        private ImageView selfBadge;
        private ImageView vipBadge;
        private TextView desc;
        private TextView present;
        private TextView distanceText;
        private ImageView onlineDot;

        /**
         * The distance line goes into the tv_time view, and the self badge uses the iv_spark_badge
         * view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avatar = this.findView(R.id.iv_avatar);
            nickName = this.findView(R.id.tv_nick_name);
            desc = this.findView(R.id.tv_description);
            selfBadge = this.findView(R.id.iv_spark_badge);
            vipBadge = this.findView(R.id.iv_vip_badge);
            present = this.findView(R.id.iv_present);
            onlineDot = this.findView(R.id.iv_online);
            distanceText = this.findView(R.id.tv_time);
        }
    }

    @Override
    public void convert(ViewHolder holder, HomeList.Ret item) {
        GlideImageEngine
                .getInstance()
                .loadProcessedImage(getContext(), item.getUserPhotoURL(), holder.avatar, PictureSize.sizeListItemCircle());

        holder.nickName.setText(item.getUserName());
        holder.desc.setText(item.getUserDes());
        // The self badge is visible only when isSelf is true.
        if(item.isSelf()) {
            holder.selfBadge.setVisibility(View.VISIBLE);
        } else {
            holder.selfBadge.setVisibility(View.GONE);
        }

        // VIP users get the badge and the accent name colour, and others the gray 900 colour.
        if(item.isVip()) {
            holder.vipBadge.setVisibility(View.VISIBLE);
            holder.nickName.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
        } else {
            holder.vipBadge.setVisibility(View.GONE);
            holder.nickName.setTextColor(ResourceUtils.getColor(R.color.colorTextGray900));
        }

        // The present view is hidden when its text is null or empty; only then is its old text
        // left in place, unseen.
        if (TextUtils.isEmpty(item.getUserPresent())) {
            holder.present.setVisibility(View.GONE);
        } else {
            holder.present.setVisibility(View.VISIBLE);
            holder.present.setText(item.getUserPresent());
        }

        // Distance followed by the last online time
        String distance = "";
        // Worked cases: distance "1.2km" with time "3h" gives "1.2km 3h", an empty distance with
        // time "3h" gives " 3h" with a leading space, and both empty give an empty line.
        if(!TextUtils.isEmpty(item.getDistance())) {
            distance = item.getDistance();
        }

        if(!TextUtils.isEmpty(item.getLastOnlineTime())) {
            distance += " " + item.getLastOnlineTime();
        }

        if(item.isOnline()) {
            holder.onlineDot.setVisibility(View.VISIBLE);
        } else {
            holder.onlineDot.setVisibility(View.GONE);
        }

        holder.distanceText.setText(distance);
    }
}

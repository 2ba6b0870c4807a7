/*
 * Binds rows of a list of users who liked the current user, drawing each name and photo either in
 * clear or blurred according to the unblurred flag. The flag starts from the current user's sex
 * and VIP state. For anyone who is not a woman, the adapter also registers as a profile listener,
 * so a later profile change resets the flag from VIP state alone and rebinds every row. Each bind
 * also sets the follow badges, the VIP badge with its name colour, and the spark badge.
 */
package com.obbedex.app.adapter;

import android.graphics.BlurMaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;

import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.util.ResourceUtils;

import java.util.List;

public class ByLikeListAdapter extends BaseQuickAdapter<UserLikeList.Ret, ByLikeListAdapter.ViewHolder> implements UserCache.UserProfileListener {
    // Women and VIP users see names and photos in clear, everyone else blurred
    public boolean unblurred = UserCache.getUser().getSex() == Sex.WOMAN || UserCache.isVip();

    public ByLikeListAdapter(List data) {
        super(R.layout.list_item_subscribe_v2, data);

        // Women are never registered as listeners, so for them the flag set above stays true for
        // the adapter's lifetime.
        if (UserCache.getUser().getSex() != Sex.WOMAN) {
            UserProfileManager.getInstance().addListener(this);
        }
    }


    public static class ViewHolder extends BaseViewHolder {
        private ImageView photo;
        private TextView nickName;
        private TextView lastTime;
        private View followBadge;
        private View unfollowBadge;

        public ViewHolder(View itemView) {
            super(itemView);

            this.photo = findView(R.id.iv_photo);
            this.nickName = findView(R.id.tv_nick_name);
            this.lastTime = findView(R.id.tv_time);
            this.followBadge = findView(R.id.tv_follow_badge);
            this.unfollowBadge = findView(R.id.tv_unfollow_badge);

            // The status view is never used in this list, so it is hidden once when the holder is
            // created. The adapter makes a holder of this class for its empty view too, which has
            // no status view.
            View statusView = this.findView(R.id.tv_status);
            if (statusView != null) statusView.setVisibility(View.GONE);

        }
    }

    @Override
    public void convert(ViewHolder holder, UserLikeList.Ret item) {
        // Alpha, text and image are set in both branches because holders are recycled, and a row
        // bound blurred earlier would otherwise keep its 0.5 alpha or its spanned text.
        if(unblurred) {
            holder.nickName.setAlpha(1F);
            holder.nickName.setText(item.getNickName());
            GlideImageEngine
                    .getInstance()
                    .loadProcessedImage(getContext(), item.getPhoto(), holder.photo, PictureSize.sizeListItemCircle());
        } else {
            // The name is padded with one space on each side and the blur span covers the whole
            // padded string: for the name "Ann" the text is " Ann " of length 5 and the span runs
            // from 0 to 5.
            SpannableString nickName = new SpannableString(" "+item.getNickName()+" ");
            nickName.setSpan(new MaskFilterSpan(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)),
                    0, nickName.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.nickName.setAlpha(0.5F);
            holder.nickName.setText(nickName);
            GlideImageEngine
                    .getInstance()
                    .loadBlurImage(getContext(), item.getPhoto(), holder.photo, PictureSize.sizeListItemCircle());
        }

        holder.lastTime.setText(item.getLastTime());

        // Exactly one of the two follow badges is visible for every row.
        if(item.isFollow()) {
            holder.followBadge.setVisibility(View.VISIBLE);
            holder.unfollowBadge.setVisibility(View.GONE);
        } else {
            holder.followBadge.setVisibility(View.GONE);
            holder.unfollowBadge.setVisibility(View.VISIBLE);
        }

        // VIP rows show the badge and the VIP name colour, while others hide the badge and use
        // gray, which also resets a row recycled from a VIP user.
        if(item.isVip()) {
            holder.setVisible(R.id.iv_vip_badge, true);
            holder.setTextColor(R.id.tv_nick_name, ResourceUtils.getColor(R.color.vip_color));
        } else {
            holder.setGone(R.id.iv_vip_badge, true);
            holder.setTextColor(R.id.tv_nick_name, ResourceUtils.getColor(R.color.colorTextGray500));
        }

        // The spark badge is shown only when isSelf is true.
        holder.setGone(R.id.iv_spark_badge, !item.isSelf());
    }

    /**
     * Only non-women reach this, since only they register. The flag follows VIP state alone, and
     * notifyDataSetChanged rebinds the rows so the blur switches at once.
     */
    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret user) {
        this.unblurred = user.isVip();
        notifyDataSetChanged();
    }
}

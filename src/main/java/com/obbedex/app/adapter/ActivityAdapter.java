/*
 * RecyclerView adapter that renders Active items as item_activity rows. Each row shows author
 * info, a type icon, text, a picture album, the like count and the sign-up state. BaseQuickAdapter
 * creates the ViewHolder instances; their constructor binds the views through ButterKnife and sets
 * up a nested album list, and convert hands each item to ViewHolder.bind. A single actionsHidden
 * flag on the adapter is copied onto every holder when it is created and on each bind. Changing
 * the flag through setActionsHidden rebinds all rows, so the chat and apply areas show or hide
 * together.
 */
package com.obbedex.app.adapter;

import com.obbedex.app.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.adapter.active.UserActiveAlbumAdapter;
import com.obbedex.app.data.entity.v1.active.Active;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.ActivityType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.ActivityImageClickListener;
import app.imageloader.GlideImageEngine;
import app.util.DensityUtils;
import app.util.ResourceUtils;

import java.util.List;

public class ActivityAdapter<T extends Active> extends BaseQuickAdapter<T, ActivityAdapter.ViewHolder> {

    /**
     * The one flag shared by every holder; it is read when a holder is created and on each
     * convert.
     */
    public boolean actionsHidden;

    public ActivityAdapter(List<T> data) {
        super(R.layout.item_activity, data);
    }

    @Override
    public int getDefItemViewType(int position) {
        Active item = getItem(position);
        if (item.getPicURLs() != null && item.getPicURLs().size() == 1) {
            return 1;
        }

        return super.getDefItemViewType(position);
    }


    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
        // Rebinds every row, so convert applies the new flag to each holder.
        notifyDataSetChanged();
    }

    @Override
    public void onItemViewHolderCreated(ViewHolder holder, int position) {
        super.onItemViewHolderCreated(holder, position);
        // 1 is the value getDefItemViewType returns for single-picture items. For that value the
        // album switches to self mode and a single-column LinearLayoutManager, replacing the
        // 2-column grid set in the ViewHolder constructor.
        if (position == 1) {
            UserActiveAlbumAdapter adapter = ViewHolder.getAlbumAdapter(holder);
            adapter.setSelfMode(true);
            holder.mRvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Applied at creation too, so a new holder shows the right visibility even before its
        // first convert.
        holder.setActionsHidden(actionsHidden);
    }

    @Override
    public void convert(ViewHolder holder, T active) {
        holder.bind(getContext(), active);
        holder.setActionsHidden(actionsHidden);
    }

    /**
     * Keeps the last bound item in active, which getActive exposes to code that holds only the
     * holder.
     */
    public static class ViewHolder<T extends Active> extends BaseViewHolder {
        public ImageView mIvPhoto;
        public TextView mTvName;
        public ImageView mIvSelf;
        public ImageView mIvVip;
        public TextView mTvTime;
        public ImageView mIvType;
        public TextView mTvContent;
        public RecyclerView mRvAlbum;
        public ImageView mIvLike;
        public TextView mTvLike;
        public ImageView mIvApply;
        public TextView mTvApply;
        public View mViewChat;
        public View mViewApply;

        public T active;
        public boolean actionsHidden;
        public UserActiveAlbumAdapter albumAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The default album layout is a 2-column grid with 7 dp spacing; the adapter swaps in
            // a linear layout manager for single-picture rows.
            mRvAlbum.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            mRvAlbum.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(7f), false));
            albumAdapter = new UserActiveAlbumAdapter();
            // Created once per holder; because the listener is given the holder rather than an
            // item, it serves every item the holder is later bound to.
            albumAdapter.setItemClickListener(new ActivityImageClickListener(this));
            mRvAlbum.setAdapter(albumAdapter);
        }

        public static UserActiveAlbumAdapter getAlbumAdapter(ViewHolder holder) {
            return holder.albumAdapter;
        }

        public static Active getActive(ViewHolder holder) {
            return holder.active;
        }

        public static boolean isActionsHidden(ViewHolder holder) {
            return holder.actionsHidden;
        }

        public void bind(Context ctx, T active) {
            // Stored first, so code that reads the holder's item during or after binding sees this
            // item.
            this.active = active;

            GlideImageEngine.getInstance().loadProcessedImage(ctx, active.getPhotoURL(), mIvPhoto, PictureSize.sizeListItemCircle());
            mTvName.setText(active.getUserName());
            mIvSelf.setVisibility(active.isSelf() ? View.VISIBLE : View.GONE);
            // Both branches set the badge visibility and the name color, so a recycled row never
            // keeps the previous item's VIP look.
            if (active.isVip()) {
                mIvVip.setVisibility(View.VISIBLE);
                mTvName.setTextColor(ResourceUtils.getColor(R.color.text_vip));
            } else {
                mIvVip.setVisibility(View.GONE);
                mTvName.setTextColor(ResourceUtils.getColor(R.color.text_name));
            }
            mTvTime.setText(active.getPublishTime());

            mTvContent.setText(active.getContent());

            // Maps the item's numeric type to an icon by comparing it with each ActivityType
            // value; a type that matches none of the six leaves the current image unchanged.
            if (ActivityType.CHAT.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_chat);
            } else if (ActivityType.DINE.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_dine);
            } else if (ActivityType.SPORT.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_sport);
            } else if (ActivityType.TRAVEL.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_travel);
            } else if (ActivityType.PHOTOGRAPH.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_photograph);
            } else if (ActivityType.GAME.value().intValue() == active.getType()) {
                mIvType.setImageResource(R.mipmap.icon_publish_activity_game);
            }

            // The URL list is handed to the album adapter as it comes, including null or
            // single-URL lists.
            albumAdapter.setPicUrls(active.getPicURLs());

            mIvLike.setImageResource(active.isLiked() ? R.mipmap.icon_publish_laud_selected : R.mipmap.icon_publish_laud);
            mTvLike.setText(String.valueOf(active.getLikeCount()));

            // The icon and label switch together between the signed-up state and the sign-up
            // prompt.
            if (active.isApply()) {
                mIvApply.setImageResource(R.mipmap.icon_publish_join_selected);
                mTvApply.setText("已报名");
            } else {
                mIvApply.setImageResource(R.mipmap.icon_publish_join);
                mTvApply.setText("报名");
            }
        }

        public void setActionsHidden(boolean hidden) {
            this.actionsHidden = hidden;
            if (actionsHidden) {
                mViewChat.setVisibility(View.GONE);
                mViewApply.setVisibility(View.GONE);
            } else {
                mViewChat.setVisibility(View.VISIBLE);
                mViewApply.setVisibility(View.VISIBLE);
            }
        }
    }
}

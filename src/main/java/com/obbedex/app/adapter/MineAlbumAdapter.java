/*
 * Shows album pictures in a grid where the first cell gets its own view type and shows an info
 * text, while every later cell shows tags read from bits of the picture's type. The adapter's
 * getItemViewType assigns the type, and the holder reads it back in bind to choose between the two
 * layouts.
 */
package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;

import java.util.List;

public class MineAlbumAdapter extends BaseQuickAdapter<AlbumRet, MineAlbumAdapter.ViewHolder> {
    // View type of the first item, which shows the info text instead of the album tags
    public static int albumViewType = 17;

    public MineAlbumAdapter(List<AlbumRet> data) {
        super(R.layout.grid_item_album, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets albumViewType and every other position gets 0, so a list of five
        // pictures has the types 17, 0, 0, 0, 0.
        if(position == 0)  {
            return albumViewType;
        }

        return 0;
    }

    @Override
    public void convert(ViewHolder holder, AlbumRet item) {
        holder.bind(item);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView photo;
        public ImageView selfBadge;
        public ImageView privateIcon;
        public TextView infoText;
        public TextView albumTag;
        public ImageView privateMark;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = findView(R.id.iv_photo);
            selfBadge = findView(R.id.iv_self_badge);
            privateIcon = findView(R.id.iv_private);
            infoText = findView(R.id.tv_info_text);
            albumTag = findView(R.id.tv_album);
            privateMark = findView(R.id.tv_private);
        }

        /**
         * Every optional overlay is hidden first and only the needed ones are shown again, so a
         * recycled holder never keeps overlays from its previous picture.
         */
        public void bind(AlbumRet data) {
            photo.setVisibility(View.VISIBLE);
            GlideImageEngine.getInstance().loadProcessedImage(itemView.getContext(), data.getUrl(), photo, PictureSize.sizeUserIndexAlbum());

            if (data.isSelf()) {
                selfBadge.setVisibility(View.VISIBLE);
            } else {
                selfBadge.setVisibility(View.GONE);
            }

            privateIcon.setVisibility(View.GONE);
            albumTag.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            privateMark.setVisibility(View.GONE);

            // This is the holder's own view type, which is the type the adapter gave its position.
            if(getItemViewType() == albumViewType) {
                infoText.setVisibility(View.VISIBLE);
            } else {
                // Bit 1 shows the album tag and bit 2 shows the private icon and mark: type 3
                // shows all three, type 2 only the private pair, and type 0 none.
                if((data.getType() & 1) == 1) {
                    albumTag.setVisibility(View.VISIBLE);
                }

                if ((data.getType() & 2) == 2) {
                    privateIcon.setVisibility(View.VISIBLE);
                    privateMark.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

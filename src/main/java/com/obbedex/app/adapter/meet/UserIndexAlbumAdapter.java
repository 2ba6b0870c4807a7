/*
 * Shows a user's album grid, where each entry's integer type picks how it is drawn: odd types go
 * through the status-driven album binding, type 2 through the uploaded-photo binding, and type 0
 * through the plain photo binding. The adapter reports the raw type as the RecyclerView view type
 * and routes entries in convert. The holder does all of the view work on one inflated layout.
 * Every bind method sets the self badge and the overlay visibility on every path, because a reused
 * holder keeps whatever the previous entry left.
 */
package com.obbedex.app.adapter.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Binds album entries by type; see convert(...) below for how each type is routed.
 */
public class UserIndexAlbumAdapter extends BaseQuickAdapter<AlbumRet, UserIndexAlbumAdapter.ViewHolder> {

    /**
     * All view types inflate this same layout; only the binding differs between them.
     */
    public UserIndexAlbumAdapter() {
        super(R.layout.item_user_index_album);
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct type value becomes its own view type, so holders are recycled only among
        // entries of the same type, and a type-1 holder never receives a type-0 entry.
        return getItem(position).getType();
    }

    @Override
    public void convert(ViewHolder holder, AlbumRet item) {
        // The low bit is tested first, so any odd type such as 1 or 3 goes to bindAlbum even when
        // bit 2 is also set; bindAlbum reads that bit itself. Even types other than 0 and 2, for
        // example 4, match no branch and leave the holder as its last entry left it.
        if ((item.getType() & 1) == 1) {
            holder.bindAlbum(item);
        } else if (item.getType() == 2) {
            holder.bindUploaded(item);
        } else if (item.getType() == 0) {
            // Entries of type 0 must be BaseImageRet instances; any other AlbumRet with type 0
            // throws ClassCastException here.
            BaseImageRet ret = (BaseImageRet) item;
            holder.bindPhoto(ret);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * These views are looked up once in the constructor and reused for every bind.
         */
        public ImageView photo, selfBadge, statusIcon;
        public LinearLayout overlay;
        public TextView hintText, statusText, subText;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = findView(R.id.iv_photo);
            selfBadge = findView(R.id.iv_self);
            overlay = findView(R.id.ll_mask);
            statusIcon = findView(R.id.iv_status);
            statusText = findView(R.id.tv_status);
            hintText = findView(R.id.tv_hint);
            subText = findView(R.id.tv_sub);
        }

        /**
         * Loads the image unblurred and hides the overlay; the status icon and texts are not
         * touched on this path.
         */
        public void bindPhoto(BaseImageRet photoId) {
            GlideImageEngine.getInstance().loadProcessedImage(itemView.getContext(), photoId.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
            overlay.setVisibility(View.GONE);
            if (photoId.isSelf()) {
                selfBadge.setVisibility(View.VISIBLE);
            } else {
                selfBadge.setVisibility(View.GONE);
            }
        }


        /**
         * Loads a strongly blurred image under a visible overlay whose content depends on status.
         * Status 3 shows the failure icon and hint, with the status lines INVISIBLE so they keep
         * their space; every other status shows the amber verifying text.
         */
        public void bindUploaded(AlbumRet ret) {
            GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), ret.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
            overlay.setVisibility(View.VISIBLE);
            if (ret.isSelf()) {
                selfBadge.setVisibility(View.VISIBLE);
            } else {
                selfBadge.setVisibility(View.GONE);
            }
            if (ret.getStatus() == 3) {
                statusIcon.setImageResource(R.mipmap.icon_status_failure);
                hintText.setText(R.string.desc_review_failure);
                hintText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.INVISIBLE);
                subText.setVisibility(View.INVISIBLE);
            } else {
                statusIcon.setImageResource(R.mipmap.icon_status_verifying);
                statusText.setText(R.string.desc_photo_verifying);
                // Colour and alpha are set explicitly because bindAlbum's status 0 and 1 paths
                // leave this text grey at 0.6 alpha on a holder that may be reused here.
                statusText.setTextColor(ResourceUtils.getColor(R.color.amber));
                statusText.setAlpha(1f);
                subText.setText(R.string.desc_judging_notification);
                hintText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                subText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Picks the look from status: 0 and 1 show grey text at 0.6 alpha over a blurred image, 2
         * or 3 depend on bit 2 of the type, -1 shows the removed hint, and anything else shows a
         * blurred image with no overlay.
         */
        public void bindAlbum(AlbumRet item) {
            if (item.isSelf()) {
                selfBadge.setVisibility(View.VISIBLE);
            } else {
                selfBadge.setVisibility(View.GONE);
            }
            if (item.getStatus() == 0) {
                overlay.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
                statusIcon.setImageResource(R.mipmap.icon_status_to_upload);
                statusText.setText(R.string.desc_photo_to_upload);
                statusText.setTextColor(ResourceUtils.getColor(R.color.grey));
                statusText.setAlpha(0.6f);
                subText.setText(R.string.desc_photo_uploading);
                hintText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                subText.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 1) {
                overlay.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
                statusIcon.setImageResource(R.mipmap.icon_status_unverified);
                statusText.setText(R.string.desc_photo_unverifying);
                statusText.setTextColor(ResourceUtils.getColor(R.color.grey));
                statusText.setAlpha(0.6f);
                subText.setText(R.string.desc_photo_verified_notification);
                hintText.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                subText.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2 ||
                    item.getStatus() == 3) {
                // Bit 2 decides whether status 2 or 3 still gets the review overlay. For example,
                // type 3 with status 3 gives 3 & 2 = 2, so the failure overlay shows, while type 1
                // with status 2 gives 1 & 2 = 0, so the photo is shown clear.
                if ((item.getType() & 2) == 2) {
                    overlay.setVisibility(View.VISIBLE);
                    GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
                    // These two outcomes repeat bindUploaded line for line, so a change to one
                    // should be mirrored in the other.
                    if (item.getStatus() == 3) {
                        statusIcon.setImageResource(R.mipmap.icon_status_failure);
                        hintText.setText(R.string.desc_review_failure);
                        hintText.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.INVISIBLE);
                        subText.setVisibility(View.INVISIBLE);
                    } else {
                        statusIcon.setImageResource(R.mipmap.icon_status_verifying);
                        statusText.setText(R.string.desc_photo_verifying);
                        statusText.setTextColor(ResourceUtils.getColor(R.color.amber));
                        statusText.setAlpha(1f);
                        subText.setText(R.string.desc_judging_notification);
                        hintText.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        subText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This path and bindPhoto are the only places that load the image unblurred.
                    overlay.setVisibility(View.GONE);
                    GlideImageEngine.getInstance().loadProcessedImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
                }
            } else if (item.getStatus() == -1) {
                overlay.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
                statusIcon.setImageResource(R.mipmap.icon_status_removed);
                hintText.setText(R.string.desc_pic_removed);
                hintText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.INVISIBLE);
                subText.setVisibility(View.INVISIBLE);
            } else {
                // Statuses not listed above hide the overlay but still load the blurred image.
                overlay.setVisibility(View.GONE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photo, PictureSize.sizeUserIndexAlbum());
            }
        }


    }
}

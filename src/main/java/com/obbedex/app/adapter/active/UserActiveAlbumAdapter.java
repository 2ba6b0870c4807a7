/*
 * Binds album entries into item views of a single layout, choosing a binding path from each
 * entry's type: odd types take a status-driven path, type 2 takes a private-photo path, and type 0
 * takes a plain-image path. The ViewHolder looks up the photo, the self marker and the status
 * overlay's children once. Each bind method then sets the photo as strongly blurred or processed,
 * shows or hides the self marker, and fills the overlay's icon, texts and visibility. Holders are
 * reused, so every branch that shows the overlay sets the visibility of each overlay text itself.
 * selfMode must be set before holders are created, because width is applied only at creation.
 */
package com.obbedex.app.adapter.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.model.PictureSize;

import shared.list.adapter.quick.base.MessageAdapter;
import app.imageloader.GlideImageEngine;
import app.util.DensityUtils;
import app.util.ResourceUtils;

public class UserActiveAlbumAdapter extends MessageAdapter<AlbumRet, UserActiveAlbumAdapter.ViewHolder> {

    /**
     * Read only in onItemViewHolderCreated, so it affects holders created after it is set; holders
     * that already exist keep their width.
     */
    public boolean selfMode;

    public UserActiveAlbumAdapter() {
        super(R.layout.item_user_active_album);
    }

    /**
     * Returns the entry's raw type as the view type, so the recycler pools holders per type and an
     * entry is only rebound into a holder created for the same type.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    public void setSelfMode(boolean selfMode) {
        this.selfMode = selfMode;
    }

    @Override
    public void onItemViewHolderCreated(ViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Width is fixed once per holder here, not in convert, so the 178 dp cell survives every
        // rebind; when selfMode is false the layout's own width stays.
        holder.applyWidth(selfMode);
    }

    @Override
    public void convert(ViewHolder viewHolder, AlbumRet item) {
        // This is a bit test, not equality: types 1 and 3 (any odd type) take the status path,
        // which later checks bit 0x02 for statuses 2 and 3. Type 2 takes the private-photo path
        // and type 0 the plain-image path. Any other even type, such as 4, binds nothing and
        // leaves the recycled holder's previous content.
        if ((item.getType() & 0x01) == 0x01) {
            viewHolder.bindAlbumStatus(item);
        } else if (item.getType() == 0x02) {
            viewHolder.bindAlbumPhoto(item);
        } else if (item.getType() == 0) {
            // The cast requires every type-0 entry to be a BaseImageRet; any other AlbumRet with
            // type 0 throws ClassCastException here.
            viewHolder.bindBaseImage((BaseImageRet) item);
        }
    }

    /**
     * Caches the overlay's child views once per holder; the bind methods only toggle and fill
     * them.
     */
    public static class ViewHolder extends BaseViewHolder {

        public  ImageView  photoImageView        ;
        public  ImageView  selfImageView         ;
        public  LinearLayout        albumStatusLayout    ;

        public ImageView  iconImageView          ;
        public TextView             albumTitleTextView   ;
        public TextView             tipTextView          ;
        public TextView             tip2TextView         ;

        public ViewHolder(View itemView) {
            super(itemView);
             photoImageView         =  findView(R.id.iv_photo);
             selfImageView          =  findView(R.id.iv_self);
             albumStatusLayout      =  findView(R.id.layout_album_status);
            iconImageView           =  findView(R.id.iv_icon);
             albumTitleTextView     =  findView(R.id.tv_album_title);
             tipTextView            =  findView(R.id.tv_tip);
             tip2TextView           =  findView(R.id.tv_tip2);
        }

        /**
         * dp2px converts 178 dp to pixels for the device density, for example 534 px at density
         * 3.0.
         */
        public void applyWidth(boolean selfMode) {
            if (selfMode) {
                itemView.getLayoutParams().width = DensityUtils.dp2px(178.0F);
            }
        }

        public void bindAlbumPhoto(AlbumRet item) {
            // On the private-photo path the photo is always blurred and the overlay is always
            // shown; status 3 gives the error look, and any other status gives the private-album
            // look.
            GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
            albumStatusLayout.setVisibility(View.VISIBLE);
            if (item.isSelf()) {
                selfImageView.setVisibility(View.VISIBLE);
            } else {
                selfImageView.setVisibility(View.GONE);
            }

            // Both branches set the tip, title and second-tip visibility because a recycled holder
            // may still carry the other branch's state. INVISIBLE rather than GONE keeps the
            // hidden texts' space in the overlay.
            if (item.getStatus() == 3) {
                iconImageView.setImageResource(R.drawable.icon_album_photo_error);
                tipTextView.setText(R.string.error_status);
                tipTextView.setVisibility(View.VISIBLE);
                albumTitleTextView.setVisibility(View.INVISIBLE);
                tip2TextView.setVisibility(View.INVISIBLE);
            } else {
                iconImageView.setImageResource(R.drawable.icon_album_private);
                albumTitleTextView.setText(R.string.private_album_hint);
                albumTitleTextView.setTextColor(ResourceUtils.getColor(R.color.gray5));
                tip2TextView.setText(R.string.private_ago_text);
                tipTextView.setVisibility(View.GONE);
                albumTitleTextView.setVisibility(View.VISIBLE);
                tip2TextView.setVisibility(View.VISIBLE);
            }
        }

        public void bindBaseImage(BaseImageRet item) {
            // On the plain-image path the processed, unblurred image loads and the whole overlay
            // is hidden, so its children's leftover state is not seen.
            GlideImageEngine.getInstance().loadProcessedImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
            albumStatusLayout.setVisibility(View.GONE);
            if (item.isSelf()) {
                selfImageView.setVisibility(View.VISIBLE);
            } else {
                selfImageView.setVisibility(View.GONE);
            }
        }

        /**
         * The status decides both the overlay look and the blur. For example, type 3 with status 2
         * shows the blurred private-album look, while type 1 with status 2 hides the overlay and
         * shows the processed image.
         */
        public void bindAlbumStatus(AlbumRet item) {
            if (item.isSelf()) {
                selfImageView.setVisibility(View.VISIBLE);
            } else {
                selfImageView.setVisibility(View.GONE);
            }
            // Statuses 0 and 1 differ only in icon, title and hint strings; both blur the photo
            // and colour the title gray1.
            if (item.getStatus() == 0) {
                albumStatusLayout.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
                iconImageView.setImageResource(R.drawable.icon_album_status_0);
                albumTitleTextView.setText(R.string.private_photo_not_verify);
                albumTitleTextView.setTextColor(ResourceUtils.getColor(R.color.gray1));
                tip2TextView.setText(R.string.not_verify_hint);
                tipTextView.setVisibility(View.GONE);
                albumTitleTextView.setVisibility(View.VISIBLE);
                tip2TextView.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 1) {
                albumStatusLayout.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
                iconImageView.setImageResource(R.drawable.icon_album_status_1);
                albumTitleTextView.setText(R.string.private_photo_waiting_for_review);
                albumTitleTextView.setTextColor(ResourceUtils.getColor(R.color.gray1));

                tip2TextView.setText(R.string.waitiing_for_hint);
                tipTextView.setVisibility(View.GONE);
                albumTitleTextView.setVisibility(View.VISIBLE);
                tip2TextView.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 2 || item.getStatus() == 3) {
                if ((item.getType() & 0x02) == 0x02) {
                    albumStatusLayout.setVisibility(View.VISIBLE);
                    GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
                    if (item.getStatus() == 3) {
                        iconImageView.setImageResource(R.drawable.icon_album_photo_error);
                        tipTextView.setText(R.string.error_status);
                        tipTextView.setVisibility(View.VISIBLE);
                        albumTitleTextView.setVisibility(View.INVISIBLE);
                        tip2TextView.setVisibility(View.INVISIBLE);
                    } else {
                        iconImageView.setImageResource(R.drawable.icon_album_private);
                        albumTitleTextView.setText(R.string.private_album_hint);
                        albumTitleTextView.setTextColor(ResourceUtils.getColor(R.color.gray5));
                        tip2TextView.setText(R.string.private_ago_text);
                        tipTextView.setVisibility(View.GONE);
                        albumTitleTextView.setVisibility(View.VISIBLE);
                        tip2TextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    albumStatusLayout.setVisibility(View.GONE);
                    GlideImageEngine.getInstance().loadProcessedImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
                }
            } else if (item.getStatus() == -1) {
                albumStatusLayout.setVisibility(View.VISIBLE);
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
                iconImageView.setImageResource(R.drawable.icon_album_status_1);
                tipTextView.setText(R.string.album_status_hint_2);
                tipTextView.setVisibility(View.VISIBLE);
                albumTitleTextView.setVisibility(View.INVISIBLE);
                tip2TextView.setVisibility(View.INVISIBLE);
            } else {
                // Any other status: no overlay
                albumStatusLayout.setVisibility(View.GONE);
                // The photo still loads blurred even though the overlay is hidden, unlike the
                // type-1 case of statuses 2 and 3.
                GlideImageEngine.getInstance().loadStrongBlurImage(itemView.getContext(), item.getUrl(), photoImageView, PictureSize.sizeUserIndexAlbum());
            }
        }

    }

}

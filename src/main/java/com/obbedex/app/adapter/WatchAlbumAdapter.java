/*
 * Shows album pictures in a pager, where each page's holder picks how to load the picture and
 * which status overlay to show from the picture's type and status codes. In preview mode every
 * picture is loaded large with no overlay and no touch gestures. Otherwise each holder gets a
 * gesture detector and a touch listener, and every holder gets a click listener. The listener
 * classes receive both the holder and the adapter, and reach the drag helper and item listener
 * stored here through the static getters. convert tags the photo view with the position and calls
 * bind, which stores the item so refresh can redraw it.
 */
package com.obbedex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.model.PictureSize;
import com.luck.picture.lib.photoview.PhotoView;

import app.adapter.WatchAlbumClickListener;
import app.adapter.WatchAlbumGestureListener;
import app.adapter.WatchAlbumTouchListener;
import app.imageloader.GlideImageEngine;
import app.ui.ScreenUtil;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WatchAlbumAdapter extends BaseQuickAdapter<AlbumRet, WatchAlbumAdapter.ViewHolder> {
    /**
     * Fixed at construction; both holder creation and bind read it.
     */
    private final boolean preview;
    /**
     * Stored only for the listener classes, which read it through getDragHelper; it stays null
     * until setDragHelper is called.
     */
    private OnItemClickListener dragHelper;
    /**
     * Set through setItemListener and read through getItemListener; it stays null until set.
     */
    private OnAlbumItemListener itemListener;

    public WatchAlbumAdapter(List<AlbumRet> data, boolean preview) {
        super(R.layout.pager_item_picture, data);
        this.preview = preview;
    }

    public void setDragHelper(OnItemClickListener dragHelper) {
        this.dragHelper = dragHelper;
    }

    /**
     * An inner class, so it can read preview and pass the enclosing adapter to its listeners.
     */
    public class ViewHolder extends BaseViewHolder {
        public PhotoView photoView;
        public ImageView statusIcon;
        public TextView statusText;
        public TextView hintText;
        public TextView extraText;
        public ImageView selfBadge;

        /**
         * The last item given to bind; refresh and getCurrentAlbum depend on it, so both need bind
         * to have run first.
         */
        private AlbumRet album;
        /**
         * Starts false and is changed nowhere in this file; it is public, and the listener classes
         * receive the holder.
         */
        public AtomicBoolean flagged = new AtomicBoolean(false);
        public final WatchAlbumAdapter outer = WatchAlbumAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);

            photoView = findView(R.id.pv_photo);
            statusIcon = findView(R.id.iv_status);
            statusText = findView(R.id.tv_photo_status);
            hintText = findView(R.id.tv_holding_hint);
            extraText = findView(R.id.tv_extra_text);
            selfBadge = findView(R.id.iv_self_badge);

            // Gestures are wired only outside preview, with long press enabled on the detector
            // that the touch listener receives; the click listener below is attached in both
            // modes.
            if(!preview) {
                GestureDetectorCompat gestureDetector = new GestureDetectorCompat(photoView.getContext(), new WatchAlbumGestureListener(this, WatchAlbumAdapter.this));
                gestureDetector.setIsLongpressEnabled(true);
                photoView.setOnTouchListener(new WatchAlbumTouchListener(this, WatchAlbumAdapter.this, gestureDetector));
            }
            photoView.setOnClickListener(new WatchAlbumClickListener(this, WatchAlbumAdapter.this));
        }
        
        public void bind(AlbumRet data) {
            this.album = data;

            if (album.isSelf()) {
                selfBadge.setVisibility(View.VISIBLE);
            } else {
                selfBadge.setVisibility(View.GONE);
            }

            // Preview loads every picture through the processed loader at 1.5 times the screen's
            // long side, truncated to an int (a long side of 1281 gives 1921), and hides all four
            // overlay views.
            if(preview) {
                GlideImageEngine.getInstance().loadProcessedImage(photoView.getContext(), data.getUrl(), photoView,
                        PictureSize.newInstance().l((int)(ScreenUtil.longSide * 1.5)).max());
                statusIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                extraText.setVisibility(View.GONE);
            } else {
                // Type 0 is drawn exactly as in preview.
                if(data.getType() == 0) {
                    GlideImageEngine.getInstance().loadProcessedImage(photoView.getContext(), data.getUrl(), photoView,
                            PictureSize.newInstance().l((int)(ScreenUtil.longSide * 1.5)).max());
                    statusIcon.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                    hintText.setVisibility(View.GONE);
                    extraText.setVisibility(View.GONE);
                } else if(data.getType() == 2) {
                    GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                    if(data.getStatus() == 3) {
                        statusIcon.setImageResource(R.mipmap.icon_ret_explode);
                        statusText.setText("照片已焚毁");
                        statusText.setTextColor(ResourceUtils.getColor(R.color.colorTextGray500));
                        statusText.setAlpha(0.4F);
                        statusIcon.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        extraText.setVisibility(View.GONE);
                    } else {
                        statusIcon.setImageResource(R.mipmap.icon_ret_feature);
                        statusText.setText("阅后即焚照片");
                        statusText.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        statusText.setAlpha(1F);
                        hintText.setText("按住屏幕查看");
                        statusIcon.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.VISIBLE);
                        extraText.setVisibility(View.GONE);
                    }
                } else if((data.getType() & 1) == 1) {
                    // Status 0 is locked: tinted image, the "visible after my approval" label, and
                    // the extra text instead of a hint.
                    if (data.getStatus() == 0) {
                        GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                        statusIcon.setImageResource(R.mipmap.icon_feature_locked);
                        statusText.setText("经我同意后可见");
                        statusText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryDark));
                        statusText.setAlpha(0.6F);
                        statusIcon.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.GONE);
                        extraText.setVisibility(View.VISIBLE);
                    } else if (data.getStatus() == -1) {
                        GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                        statusIcon.setImageResource(R.mipmap.icon_feature_disagree);
                        statusText.setText("经我同意后可见");
                        statusText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryDark));
                        statusText.setAlpha(0.6F);
                        hintText.setText("对方拒绝了你的申请");
                        statusIcon.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.VISIBLE);
                        extraText.setVisibility(View.GONE);
                    } else if (data.getStatus() == 1) {
                        GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                        statusIcon.setImageResource(R.mipmap.icon_feature_pending);
                        statusText.setText("经我同意后可见");
                        statusText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryDark));
                        statusText.setAlpha(0.6F);
                        hintText.setText("申请已发出，等待对方同意");
                        statusIcon.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                        hintText.setVisibility(View.VISIBLE);
                        extraText.setVisibility(View.GONE);
                    } else if (data.getStatus() == 2 || data.getStatus() == 3) {
                        // With bit 2 also set, as in type 3, status 3 shows the destroyed state
                        // and status 2 the press-and-hold state, just as for type 2; without it,
                        // as in type 1, the full picture loads with no overlay.
                        if((data.getType() & 2) == 2) {
                            if(data.getStatus() == 3) {
                                GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                                statusIcon.setImageResource(R.mipmap.icon_ret_explode);
                                statusText.setText("照片已焚毁");
                                statusText.setTextColor(ResourceUtils.getColor(R.color.colorTextGray500));
                                statusText.setAlpha(0.4F);
                                statusIcon.setVisibility(View.VISIBLE);
                                statusText.setVisibility(View.VISIBLE);
                                hintText.setVisibility(View.GONE);
                                extraText.setVisibility(View.GONE);

                            } else {
                                GlideImageEngine.getInstance().loadTintedImage(photoView.getContext(), data.getUrl(), photoView, PictureSize.sizeUserIndexAlbum());
                                statusIcon.setImageResource(R.mipmap.icon_ret_feature);
                                statusText.setText("阅后即焚照片");
                                statusText.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                                statusText.setAlpha(1F);
                                hintText.setText("按住屏幕查看");
                                statusIcon.setVisibility(View.VISIBLE);
                                statusText.setVisibility(View.VISIBLE);
                                hintText.setVisibility(View.VISIBLE);
                                extraText.setVisibility(View.GONE);
                            }
                        } else {
                            GlideImageEngine.getInstance().loadProcessedImage(photoView.getContext(), data.getUrl(), photoView,
                                    PictureSize.newInstance().l((int)(ScreenUtil.longSide * 1.5)).max());
                            statusIcon.setVisibility(View.GONE);
                            statusText.setVisibility(View.GONE);
                            hintText.setVisibility(View.GONE);
                            extraText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        /**
         * Rebinds the stored item so changes to it show; calling it before any bind fails, since
         * album is still null when bind reads isSelf.
         */
        public void refresh() {
            bind(album);
        }

        public AlbumRet getCurrentAlbum() {
            return album;
        }

        /**
         * Shows a local file in place of the picture and hides the status icon, hint and status
         * text; the extra text and self badge keep their current visibility.
         */
        public void loadFile(File file) {
            GlideImageEngine.getInstance().loadFileImage(photoView.getContext(), file, photoView);

            statusIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }
    }

    public void setItemListener(OnAlbumItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * These static accessors let the listener classes, which hold the adapter, read the private
     * listener fields.
     */
    public static OnItemClickListener getDragHelper(WatchAlbumAdapter adapter) {
        return adapter.dragHelper;
    }

    public static OnAlbumItemListener getItemListener(WatchAlbumAdapter adapter) {
        return adapter.itemListener;
    }

    @Override
    public void convert(ViewHolder holder, AlbumRet item) {
        // The position tag is set before bind, so the photo view carries its page's position when
        // its listeners fire.
        holder.photoView.setTag(holder.getAdapterPosition());
        holder.bind(item);
    }

    /**
     * Callbacks for a tap and a long press on a page, each given the holder, the view and the
     * position.
     */
    public interface OnAlbumItemListener {
        void onItemClick(ViewHolder holder, View view, int position);
        void onItemLongPress(ViewHolder holder, View view, int position);
    }
}

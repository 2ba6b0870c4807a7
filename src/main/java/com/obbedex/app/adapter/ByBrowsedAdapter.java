/*
 * Lists UserListByBrowsed entries in item_user_like rows with photo, nickname, last time, a VIP
 * badge and an iv_real marker. The blurred flag decides whether the name and photo are shown
 * plainly or blurred. The flag starts true when the signed-in user is a woman or a VIP. For other
 * users the adapter registers with UserProfileManager, so later profile changes reset the flag
 * from the VIP status and redraw every row.
 */
package com.obbedex.app.adapter;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.util.ResourceUtils;

import java.util.List;

public class ByBrowsedAdapter extends BaseQuickAdapter<UserListByBrowsed.Ret, ByBrowsedAdapter.ViewHolder> implements UserCache.UserProfileListener {

    /**
     * For women this value never changes after construction, because only other users register the
     * profile listener below.
     */
    public boolean blurred = UserCache.getUser().getSex() == Sex.WOMAN || UserCache.isVip();

    public ByBrowsedAdapter(List<UserListByBrowsed.Ret> data) {
        super(R.layout.item_user_like, data);

        if (UserCache.getUser().getSex() != Sex.WOMAN) {
            UserProfileManager.getInstance().addListener(this);
        }
    }

    @Override
    public void convert(ViewHolder holder, UserListByBrowsed.Ret ret) {
        // A true flag shows the plain nickname and the processed photo; false blurs both the
        // nickname and the photo.
        if (blurred) {
            ViewHolder.getNameView(holder).setAlpha(1f);
            ViewHolder.getNameView(holder).setText(ret.getNickName());
            GlideImageEngine.getInstance().loadProcessedImage(getContext(), ret.getPhoto(),
                    ViewHolder.getPhotoView(holder),
                    PictureSize.sizeListItemCircle());

        } else {

            // The blur span covers the whole string, including the space added at each end of the
            // nickname.
            SpannableString tempStr = new SpannableString(" " + ret.getNickName() + " ");
            MaskFilter filter = new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL);
            MaskFilterSpan span = new MaskFilterSpan(filter);
            tempStr.setSpan(span, 0, tempStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Half alpha fades the blurred name further; the other branch sets alpha back to 1 so
            // recycled rows do not keep it.
            ViewHolder.getNameView(holder).setAlpha(0.5f);
            ViewHolder.getNameView(holder).setText(tempStr);
            GlideImageEngine.getInstance().loadBlurImage(getContext(), ret.getPhoto(),
                    ViewHolder.getPhotoView(holder),
                    PictureSize.sizeListItemCircle());
        }

        ViewHolder.getTimeView(holder).setText(ret.getLastTime());
        if (ret.isVip()) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.text_vip));
        } else {
            holder.setGone(R.id.iv_vip, true);
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor(R.color.text_name));
        }
        // Hides iv_real for entries where isSelf is true and shows it otherwise.
        holder.setGone(R.id.iv_real, ret.isSelf());
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret ret) {
        // Only the VIP status is consulted here, since only non-women register; every row is then
        // redrawn in the new mode.
        blurred = ret.isVip();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView photo;
        public TextView name;
        public TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and convert reads them through the static
            // getters.
            photo = findView(R.id.iv_photo);
            name = findView(R.id.tv_name);
            time = findView(R.id.tv_time);
        }

        public static ImageView getPhotoView(ViewHolder holder) {
            return holder.photo;
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.name;
        }

        public static TextView getTimeView(ViewHolder holder) {
            return holder.time;
        }
    }
}

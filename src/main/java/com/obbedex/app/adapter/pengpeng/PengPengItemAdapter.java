/*
 * Adapts the users inside one section, drawn either as compact cards or as wide pages, chosen once
 * by the layout type passed in. The constructor picks the layout resource, createBaseViewHolder
 * picks the matching holder subclass, and convert delegates to that holder's bindData. Each holder
 * binds its views through ButterKnife and sets the visibility of every optional view on both
 * branches, because holders are reused.
 */
package com.obbedex.app.adapter.pengpeng;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.weiget.MeetAuthTagView;

import app.imageloader.GlideImageEngine;
import app.ui.ScreenUtil;
import app.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PengPengItemAdapter extends BaseQuickAdapter<HomeList.UserData, PengPengItemAdapter.ViewHolder> {
    /**
     * Handed to each pager holder when it is created and kept there as a final value; later
     * changes do not reach existing holders.
     */
    public int pagerPosition;
    /**
     * 0 means compact cards and any other value means pages. It must not change after
     * construction, because the layout resource is fixed in the super call while
     * createBaseViewHolder rereads this field.
     */
    public int layoutType;

    public PengPengItemAdapter(int layoutType) {
        super(layoutType == 0 ? R.layout.item_user_small : R.layout.item_user_pager);
        this.layoutType = layoutType;
    }

    @Override
    public ViewHolder createBaseViewHolder(View v) {
        // Must agree with the layout chosen in the constructor, because each holder's binding
        // requires its own set of view ids. PagerViewHolder is an inner class, so it is created
        // with this adapter as its enclosing instance.
        if (layoutType == 0)
            return new SmallViewHolder(v);
        else
            return new PagerViewHolder(v, pagerPosition);
    }

    @Override
    public void convert(ViewHolder holder, HomeList.UserData item) {
        holder.bindData(getContext(), item);
    }

    //holder
    public static abstract class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        //binding data
        public abstract void bindData(Context context, HomeList.UserData item);
    }

    //small view typeHolder
    public static class SmallViewHolder extends ViewHolder {
        public ImageView mIvPhoto;
        public ImageView mIvVip;
        public ImageView mIvSelf;
        public TextView mTvName;
        public TextView mTvDistance;
        public TextView mTvOnline;

        /**
         * ButterKnife.bind fills the fields above through the matching _ViewBinding class and
         * throws if a required view is missing.
         */
        public SmallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //binding data
        @Override
        public void bindData(Context context, HomeList.UserData item) {
            //binding photo
            GlideImageEngine.getInstance().loadProcessedImage(context, item.getUserPhotoURL(), mIvPhoto, PictureSize.newInstance().min().w(DensityUtils.dp2px(130.0F))
                    .h(DensityUtils.dp2px(130.0F)));
            if (item.isVip()) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            if (item.isSelf()) {
                mIvSelf.setVisibility(View.VISIBLE);
            } else {
                mIvSelf.setVisibility(View.GONE);
            }
            mTvName.setText(item.getUserName());
            // A null or empty distance hides the text view instead of showing a blank.
            if (TextUtils.isEmpty(item.getDistance())) {
                mTvDistance.setVisibility(View.GONE);
            } else {
                mTvDistance.setText(item.getDistance());
                mTvDistance.setVisibility(View.VISIBLE);
            }
            // The offline branch clears the left drawable; otherwise a reused holder would keep
            // the online icon next to the last-online time.
            if (item.isOnline()) {
                mTvOnline.setText(R.string.chat_online);
                mTvOnline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_listening2, 0, 0, 0);
            } else {
                mTvOnline.setText(item.getLastOnlineTime());
                mTvOnline.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    //pager view typeHolder
    public class PagerViewHolder extends ViewHolder {

        public ImageView mIvPhoto;
        public ImageView mIvOnline;
        public ImageView mIvSelf;
        public ImageView mIvVip;
        public TextView mTvName;
        public ImageView mIvLocation;
        public TextView mTvDes;
        public LinearLayout mTagAuth;
        public TextView mTvPresent;
        public LinearLayout mLlPresent;
        /**
         * Copied from the adapter's pagerPosition when the holder is built; it is not updated when
         * the holder is rebound to another item.
         */
        public final int position;

        public PagerViewHolder(@NonNull View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.position = position;
            // Each page is 48dp narrower than the screen. For example, a 1080px screen at density
            // 3 gives 1080 - 144 = 936px. The width is written straight into the inflated layout
            // params before the holder is first laid out.
            itemView.getLayoutParams().width = ScreenUtil.getScreenWidth() - DensityUtils.dp2px(48.0F);
        }

        @Override
        public void bindData(Context context, HomeList.UserData item) {
            // mIvLocation loads an image only when a URL is present; a null or empty URL hides it.
            if (TextUtils.isEmpty(item.getUserDesIconURL())) {
                mIvLocation.setVisibility(View.GONE);
            } else {
                GlideImageEngine.getInstance().loadImage(context, item.getUserDesIconURL(), mIvLocation);
                mIvLocation.setVisibility(View.VISIBLE);
            }
            GlideImageEngine.getInstance().loadProcessedImage(context, item.getUserPhotoURL(), mIvPhoto,
                    PictureSize.newInstance().max().w(ScreenUtil.getScreenWidth()));
            if (item.isOnline()) {
                mIvOnline.setVisibility(View.VISIBLE);
            } else {
                mIvOnline.setVisibility(View.GONE);
            }
            if (item.isSelf()) {
                mIvSelf.setVisibility(View.VISIBLE);
            } else {
                mIvSelf.setVisibility(View.GONE);
            }
            if (item.isVip()) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            mTvName.setText(item.getUserName());
            // Tags take precedence over the present text. With at least one tag, the present row
            // is hidden; it shows only when there are no tags and the present text is non-empty.
            if (null != item.getTags() && item.getTags().size() > 0) {
                mLlPresent.setVisibility(View.GONE);
                // Old tag views are removed first, because a reused holder would otherwise add
                // this item's tags after the previous item's.
                mTagAuth.removeAllViews();
                mTagAuth.setVisibility(View.VISIBLE);
                for (String tag : item.getTags()) {
                    mTagAuth.addView(new MeetAuthTagView(context, tag));
                }
            } else {
                mTagAuth.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getUserPresent())) {
                    mLlPresent.setVisibility(View.GONE);
                } else {
                    mTvPresent.setText(item.getUserPresent());
                    mLlPresent.setVisibility(View.VISIBLE);
                }
            }
            // A null or empty description hides its text view, checked independently of the tag
            // branch.
            if (TextUtils.isEmpty(item.getUserDes())) {
                mTvDes.setVisibility(View.GONE);
            } else {
                mTvDes.setText(item.getUserDes());
                mTvDes.setVisibility(View.VISIBLE);
            }
        }
    }

}

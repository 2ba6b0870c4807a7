package com.obbedex.app.adapter.pengpeng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.d_2;

import com.obbedex.app.R;

/**
 * Assigns each PagerViewHolder field from its view id. The ids and field names must match the item
 * layout and the holder.
 */
public class PengPengItemAdapter$PagerViewHolder_ViewBinding implements Unbinder {
    public PengPengItemAdapter.PagerViewHolder target;

    public PengPengItemAdapter$PagerViewHolder_ViewBinding(PengPengItemAdapter.PagerViewHolder target,
                                                           View source) {
        this.target = target;

        target.mIvPhoto = d_2.b(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mIvOnline = d_2.b(source, R.id.iv_online, "field 'mIvOnline'", ImageView.class);
        target.mIvSelf = d_2.b(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
        target.mIvVip = d_2.b(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mTvName = d_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvLocation = d_2.b(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
        target.mTvDes = d_2.b(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTagAuth = d_2.b(source, R.id.tag_auth, "field 'mTagAuth'", LinearLayout.class);
        target.mTvPresent = d_2.b(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
        target.mLlPresent = d_2.b(source, R.id.ll_present, "field 'mLlPresent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PengPengItemAdapter.PagerViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above catches any later call.
        this.target = null;

        // Drops the holder's references to its views. Any bindData call after this throws a
        // NullPointerException.
        target.mIvPhoto = null;
        target.mIvOnline = null;
        target.mIvSelf = null;
        target.mIvVip = null;
        target.mTvName = null;
        target.mIvLocation = null;
        target.mTvDes = null;
        target.mTagAuth = null;
        target.mTvPresent = null;
        target.mLlPresent = null;
    }
}

/*
 * Connects a PengPengItemAdapter.PagerViewHolder to the views of its inflated item. The
 * constructor finds each required view by id, casts it to the declared type and stores it in the
 * holder's matching field, and unbind clears those fields again. Butter Knife finds this class by
 * the holder's binary name plus _ViewBinding, so the $ in the class name and the (target, View)
 * constructor must stay as they are for ButterKnife.bind in the holder to work.
 */
package com.obbedex.app.adapter.pengpeng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class PengPengItemAdapter$PagerViewHolder_ViewBinding implements Unbinder {
    public PengPengItemAdapter.PagerViewHolder target;

    public PengPengItemAdapter$PagerViewHolder_ViewBinding(PengPengItemAdapter.PagerViewHolder target,
                                                           View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field text only labels that error.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mIvOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'mIvOnline'", ImageView.class);
        target.mIvSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTagAuth = Utils.findRequiredViewAsType(source, R.id.tag_auth, "field 'mTagAuth'", LinearLayout.class);
        target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
        target.mLlPresent = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'mLlPresent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PengPengItemAdapter.PagerViewHolder target = this.target;
        // A second unbind call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

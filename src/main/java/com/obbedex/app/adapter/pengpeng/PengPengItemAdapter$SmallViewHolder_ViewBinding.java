/*
 * Looks up the six views that a PengPengItemAdapter.SmallViewHolder uses, assigns them to its
 * fields, and clears them again on unbind. As with the pager binding, the class name must equal
 * the holder's binary name plus _ViewBinding, or ButterKnife.bind cannot find it.
 */
package com.obbedex.app.adapter.pengpeng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class PengPengItemAdapter$SmallViewHolder_ViewBinding implements Unbinder {
    public PengPengItemAdapter.SmallViewHolder target;

    public PengPengItemAdapter$SmallViewHolder_ViewBinding(PengPengItemAdapter.SmallViewHolder target,
                                                           View source) {
        this.target = target;

        // Any id absent from the small-row layout, or any view of the wrong class, makes
        // construction throw, so the layout and these fields must change together.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mIvSelf = Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'mIvSelf'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
    }

    @Override
    public void unbind() {
        PengPengItemAdapter.SmallViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        target.mIvPhoto = null;
        target.mIvVip = null;
        target.mIvSelf = null;
        target.mTvName = null;
        target.mTvDistance = null;
        target.mTvOnline = null;
    }
}

/*
 * Binds PengPengFragment's views onto its fields: the refresh layout, the list, the floating
 * title, the super-like text, and the banner with its text and button. The super-like text and the
 * banner button also get click listeners, each built with this binding and the fragment. Their
 * views are kept so unbind can release them. findRequiredView and findRequiredViewAsType fail when
 * an id is missing from the layout, and castView fails when a view has another type. unbind nulls
 * every bound field and every kept view; a second call throws IllegalStateException because target
 * is cleared first.
 */
package com.obbedex.app.ui.pengpeng;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.PengPengTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.pengpeng.PengPengFirstClickListener;
import app.pengpeng.PengPengSecondClickListener;

public class PengPengFragment_ViewBinding implements Unbinder {

    public PengPengFragment target;
    public View superLikeView;
    public View goAuthView;

    public PengPengFragment_ViewBinding(final PengPengFragment target, View source) {
        this.target = target;

        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
        target.mFloatTitle = Utils.findRequiredViewAsType(source, R.id.mFloatTitle, "field 'mFloatTitle'", PengPengTitle.class);
        View superLikeClickView;
        superLikeClickView = Utils.findRequiredView(source, R.id.mTvSuperLike, "field 'mTvSuperLike' and method 'onViewClick'");
        target.mTvSuperLike = Utils.castView(superLikeClickView, R.id.mTvSuperLike, "field 'mTvSuperLike'", TextView.class);
        superLikeView = superLikeClickView;
        superLikeClickView.setOnClickListener(new PengPengFirstClickListener(this, target));
        // The banner is bound as a plain View, since the fragment only changes its visibility.
        target.mLlNoAuth = Utils.findRequiredView(source, R.id.mLlNoAuth, "field 'mLlNoAuth'");
        target.mTvAuthInfo = Utils.findRequiredViewAsType(source, R.id.mTvAuthInfo, "field 'mTvAuthInfo'", TextView.class);
        View goAuthClickView;
        goAuthClickView = Utils.findRequiredView(source, R.id.mBtnGoAuth, "field 'mBtnGoAuth' and method 'onViewClick'");
        target.mBtnGoAuth = Utils.castView(goAuthClickView, R.id.mBtnGoAuth, "field 'mBtnGoAuth'", Button.class);
        goAuthView = goAuthClickView;
        goAuthClickView.setOnClickListener(new PengPengSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        PengPengFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.mRvContent = null;
        target.mFloatTitle = null;
        target.mTvSuperLike = null;
        target.mLlNoAuth = null;
        target.mTvAuthInfo = null;
        target.mBtnGoAuth = null;

        superLikeView = null;

        goAuthView = null;

    }
}

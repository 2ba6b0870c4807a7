/*
 * Wires UserIndexActivity's view fields to the inflated layout in ButterKnife's binding style. The
 * constructor finds each id in the source view, casts it to the field's type and stores it on the
 * target. It also attaches one click listener each to tv_watch_wechat, fl_like, fl_love and
 * cl_wechat, and keeps those four views in fields. unbind reverses this by clearing the target,
 * every field it set and the four listeners, and a second call throws IllegalStateException.
 */
package com.obbedex.app.ui.userindex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.weiget.FlowLayout;
import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.userindex.ui.UserIndexViewClickListener;
import app.userindex.ui.UserIndexViewClickListener2;
import app.userindex.ui.UserIndexViewClickListener3;
import app.userindex.ui.UserIndexViewClickListener4;

public class UserIndexActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public UserIndexActivity target;

    /**
     * Kept only so unbind can detach the click listeners added in the constructor.
     */
    public View watchWechatView;
    public View likeView;
    public View loveView;
    public View wechatView;

    /**
     * The find and cast helpers throw when an id is missing or has the wrong type, so the layout
     * must contain every id below with the matching view type.
     */
    public UserIndexActivity_ViewBinding(UserIndexActivity target, View source) {
        this.target = target;

        target.mFlTitleBg = Utils.findRequiredViewAsType(source, R.id.fl_title_bg, "field 'mFlTitleBg'", FrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'mIvReal'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
        target.mFlInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'mFlInfo'", FlowLayout.class);

        // Tapping this view calls onViewClick, whose R.id.tv_watch_wechat branch reveals the wechat number.
        View watchWechatView = Utils.findRequiredView(source, R.id.tv_watch_wechat, "field 'mTvWatchWechat' and method 'onViewClick'");
        target.mTvWatchWechat = Utils.castView(watchWechatView, R.id.tv_watch_wechat, "field 'mTvWatchWechat'", TextView.class);
        this.watchWechatView = watchWechatView;
        watchWechatView.setOnClickListener(new UserIndexViewClickListener(this, target));
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mGroupPresent = Utils.findRequiredViewAsType(source, R.id.group_present, "field 'mGroupPresent'", Group.class);
        target.mGroupAlbum = Utils.findRequiredViewAsType(source, R.id.group_album, "field 'mGroupAlbum'", Group.class);
        target.mGroupInfo = Utils.findRequiredViewAsType(source, R.id.group_info, "field 'mGroupInfo'", Group.class);
        target.mGroupWechat = Utils.findRequiredViewAsType(source, R.id.group_wechat, "field 'mGroupWechat'", Group.class);

        // The same id R.id.fl_like is the like branch in onViewClick.
        View likeView = Utils.findRequiredView(source, R.id.fl_like, "field 'mFlLike' and method 'onViewClick'");
        target.mFlLike = Utils.castView(likeView, R.id.fl_like, "field 'mFlLike'", FrameLayout.class);
        this.likeView = likeView;
        likeView.setOnClickListener(new UserIndexViewClickListener2(this, target));

        // fl_love is both a field and a click target; initView removes it from the layout on one's
        // own page.
        View loveView = Utils.findRequiredView(source, R.id.fl_love, "field 'mFlLove' and method 'onViewClick'");
        target.mFlLove = Utils.castView(loveView, R.id.fl_love, "field 'mFlLove'", FrameLayout.class);
        this.loveView = loveView;
        loveView.setOnClickListener(new UserIndexViewClickListener3(this, target));
        // cl_wechat has no field on the target; only the view is kept here so unbind can remove
        // its listener.
        wechatView = Utils.findRequiredView(source, R.id.cl_wechat, "method 'onViewClick'");
        wechatView.setOnClickListener(new UserIndexViewClickListener4(this, target));
    }

    @Override
    public void unbind() {
        UserIndexActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlTitleBg = null;
        target.mScrollView = null;
        target.mIvHead = null;
        target.mTvPresent = null;
        target.mTvAge = null;
        target.mTvDistance = null;
        target.mTvAddress = null;
        target.mTvName = null;
        target.mIvReal = null;
        target.mIvVip = null;
        target.mRvAlbum = null;
        target.mFlInfo = null;
        target.mTvWatchWechat = null;
        target.mTvWechat = null;
        target.mRvActivity = null;
        target.mSrlRefresh = null;
        target.mGroupPresent = null;
        target.mGroupAlbum = null;
        target.mGroupInfo = null;
        target.mGroupWechat = null;
        target.mFlLike = null;
        target.mFlLove = null;

        // Each listener holds this binding and the activity, so it is removed before the view
        // reference is dropped to keep the views from pointing back at them.
        watchWechatView.setOnClickListener(null);
        watchWechatView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        loveView.setOnClickListener(null);
        loveView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
    }
}

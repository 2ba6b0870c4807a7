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

/**
 * Looks up each view by id on source, assigns it to the target's field, and routes clickable views
 * to target.onViewClick.
 */
public class UserIndexActivity_ViewBinding implements Unbinder {
    public UserIndexActivity target;

    public View watchWechatView;
    public View likeView;
    public View loveView;
    public View wechatView;

    /**
     * findRequiredView and findRequiredViewAsType throw if the id is absent or the view has the
     * wrong type, so the layout must contain every id here.
     */
    public UserIndexActivity_ViewBinding(UserIndexActivity target, View source) {
        this.target = target;

        target.mFlTitleBg = Utils.findRequiredViewAsType(source, 2131231104, "field 'mFlTitleBg'", FrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, 2131231201, "field 'mIvHead'", ImageView.class);
        target.mTvPresent = Utils.findRequiredViewAsType(source, 2131231765, "field 'mTvPresent'", TextView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, 2131231685, "field 'mTvAge'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, 2131231713, "field 'mTvDistance'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, 2131231684, "field 'mTvAddress'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, 2131231749, "field 'mTvName'", TextView.class);
        target.mIvReal = Utils.findRequiredViewAsType(source, 2131231225, "field 'mIvReal'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, 2131231242, "field 'mIvVip'", ImageView.class);
        target.mRvAlbum = Utils.findRequiredViewAsType(source, 2131231482, "field 'mRvAlbum'", RecyclerView.class);
        target.mFlInfo = Utils.findRequiredViewAsType(source, 2131231097, "field 'mFlInfo'", FlowLayout.class);

        // Tapping this view calls onViewClick, whose 2131231805 branch reveals the wechat number.
        View watchWechatView = Utils.findRequiredView(source, 2131231805, "field 'mTvWatchWechat' and method 'onViewClick'");
        target.mTvWatchWechat = Utils.castView(watchWechatView, 2131231805, "field 'mTvWatchWechat'", TextView.class);
        this.watchWechatView = watchWechatView;
        watchWechatView.setOnClickListener(new UserIndexViewClickListener(this, target));
        target.mTvWechat = Utils.findRequiredViewAsType(source, 2131231807, "field 'mTvWechat'", TextView.class);
        target.mRvActivity = Utils.findRequiredViewAsType(source, 2131231481, "field 'mRvActivity'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, 2131231574, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mGroupPresent = Utils.findRequiredViewAsType(source, 2131231124, "field 'mGroupPresent'", Group.class);
        target.mGroupAlbum = Utils.findRequiredViewAsType(source, 2131231119, "field 'mGroupAlbum'", Group.class);
        target.mGroupInfo = Utils.findRequiredViewAsType(source, 2131231123, "field 'mGroupInfo'", Group.class);
        target.mGroupWechat = Utils.findRequiredViewAsType(source, 2131231125, "field 'mGroupWechat'", Group.class);

        // The same id 2131231098 is the like branch in onViewClick.
        View likeView = Utils.findRequiredView(source, 2131231098, "field 'mFlLike' and method 'onViewClick'");
        target.mFlLike = Utils.castView(likeView, 2131231098, "field 'mFlLike'", FrameLayout.class);
        this.likeView = likeView;
        likeView.setOnClickListener(new UserIndexViewClickListener2(this, target));

        View loveView = Utils.findRequiredView(source, 2131231099, "field 'mFlLove' and method 'onViewClick'");
        target.mFlLove = Utils.castView(loveView, 2131231099, "field 'mFlLove'", FrameLayout.class);
        this.loveView = loveView;
        loveView.setOnClickListener(new UserIndexViewClickListener3(this, target));
        // This id has no field on the target; the view is only wired for clicks and copies the
        // wechat text.
        wechatView = Utils.findRequiredView(source, 2131231005, "method 'onViewClick'");
        wechatView.setOnClickListener(new UserIndexViewClickListener4(this, target));
    }

    @Override
    public void unbind() {
        UserIndexActivity target = this.target;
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

/*
 * Shows the user's privilege screen: a header with photo, nickname and VIP status above one
 * container that holds a VIP fragment and a super-like fragment stacked together. The tabs never
 * replace a fragment; they only hide one and show the other. The "type" extra read in initData
 * decides whether bindEvents switches straight to the super-like tab. The presenter is created
 * with this activity as its view, and its result arrives in showVipInfo. That method fills the
 * header and passes the data on to both fragments, so both must already exist.
 */
package com.obbedex.app.ui.privilege;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;
import com.obbedex.app.ui.privilege.vip.VipFragment;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.imageloader.GlideImageEngine;
import app.privilege.PrivilegeTabListener;
import app.privilege.VipPresenter;
import app.privilege.VipPresenterImpl;
import app.privilege.VipView;

public class PrivilegeActivity extends BaseLoadingActivity<VipPresenter> implements VipView {
    public TabLayout mTabLayout;
    public ImageView mIvPhoto;

    public TextView mTvName;

    public TextView mTvVipStatus;

    public int launchType;

    public GetVipInfo.Ret userInfo;

    public VipFragment vipFragment;

    public SuperLikeFragment superLikeFragment;

    /**
     * Static forwarder to showVipTab, so code holding only the activity reference can switch tabs.
     */
    public static void selectVipTab(PrivilegeActivity activity) {
        activity.showVipTab();
    }

    /**
     * Static forwarder to showSuperLikeTab, the counterpart of selectVipTab.
     */
    public static void selectSuperLikeTab(PrivilegeActivity activity) {
        activity.showSuperLikeTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_privilege;
    }

    @Override
    public void initView() {
        addLoadingView();

        // Tab changes are handled by a separate listener object that is given this activity.
        mTabLayout.addOnTabSelectedListener(new PrivilegeTabListener(this));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Asks the presenter for VIP info; the answer comes back through showVipInfo.
        presenter.loadVipInfo();
    }

    @Override
    public void bindEvents() {
        // Both fragments start with no data, because their arguments hold a null tab; they are
        // filled later by showVipInfo.
        vipFragment = VipFragment.newInstance(null);
        superLikeFragment = SuperLikeFragment.newInstance(null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fl_container, vipFragment);
        transaction.add(R.id.fl_container, superLikeFragment);

        transaction.show(vipFragment);
        transaction.hide(superLikeFragment);

        // Commits even if the activity state has already been saved; the change can then be lost
        // on restore instead of throwing.
        transaction.commitAllowingStateLoss();

        // Type 257 opens the screen on the super like tab
        if (launchType == 257) {
            // Cleared so the jump to the second tab happens only once, even if bindEvents runs
            // again.
            launchType = -1;
            // Selecting index 1 updates the tab strip, and the next call swaps the visible
            // fragment directly.
            mTabLayout.selectTab(mTabLayout.getTabAt(1));
            showSuperLikeTab();
        }
    }

    /**
     * Needs bindEvents to have created both fragments first.
     */
    public final void showSuperLikeTab() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.hide(vipFragment);
        transaction.show(superLikeFragment);

        transaction.commitAllowingStateLoss();
    }

    public final void showVipTab() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.show(vipFragment);
        transaction.hide(superLikeFragment);

        transaction.commitAllowingStateLoss();
    }

    public void reload() {
        loadData();

    }

    @Override
    public void initTitleBar(TitleBar bar) {

    }

    @Override
    public VipPresenter createPresenter() {
        // Passes this activity as the view, so presenter results reach showVipInfo.
        return new VipPresenterImpl(context, lifecycleTransformer, this);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivilegeActivity.class);
        // The key "type" must match the one read in initData; 257 opens the super-like tab.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Defaults to 256, the VIP tab
        launchType = getIntent().getIntExtra("type", 256);
    }

    @Override
    public void accept(VipPresenter presenter) {
        super.accept(presenter);
        // Each time a presenter is accepted, a fresh load is triggered.
        loadData();
    }

    @Override
    public void showVipInfo(GetVipInfo.Ret userInfo) {
        this.userInfo = userInfo;
        // A null result is stored but leaves the header and both fragments unchanged.
        if (this.userInfo != null) {
            GlideImageEngine.getInstance().loadProcessedImage(context, this.userInfo.getPhoto(), mIvPhoto, PictureSize.sizeListItemCircle());

            mTvName.setText(this.userInfo.getNickName());
            // For example, an empty end time shows the "can open" text, while a non-empty one is
            // formatted into the expiry message.
            if (TextUtils.isEmpty(this.userInfo.getVipEndTime())) {
                mTvVipStatus.setText(R.string.vip_can_open);
            } else {
                mTvVipStatus.setText(getString(R.string.vip_open_expire_time, this.userInfo.getVipEndTime()));
            }
            // Both fragments receive data here; each one keeps it until its own views are ready.
            vipFragment.bindInfo(this.userInfo);
            superLikeFragment.bindTab(this.userInfo.getSuperLikeTab());
        }
    }
}

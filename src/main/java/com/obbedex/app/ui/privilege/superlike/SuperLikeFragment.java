/*
 * Shows super-like products in a list and their permissions in a pager, together with counts of
 * used and remaining super likes. The tab data comes from the arguments under "data", or from
 * saved state after recreation, and bindTab can replace it later. Views are filled only after
 * initViews has created the adapters and set the ready flag, so data that arrives earlier is held
 * in the field until then. Tapping buy starts an AliPay payment for the product currently selected
 * in the list.
 */
package com.obbedex.app.ui.privilege.superlike;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.entity.v1.vip.Product;
import com.obbedex.app.enums.PayType;

import app.adapter.PermissionDesAdapter;
import app.adapter.VipProductAdapter;
import base.ui.BasePresenter;
import base.ui.LoadingFragment;
import app.session.PaymentHelper;
import app.privilege.superlike.SuperLikeItemClickListener;
import app.privilege.superlike.SuperLikeResultCallback;

public class SuperLikeFragment extends LoadingFragment {

    public ViewPager2 mVpContent;

    public TextView mTvSuperLikeUsed;

    public TextView mTvSuperLikeResidue;

    public RecyclerView mRvType;

    /**
     * False until initViews has built the adapters; bindTab checks it before touching any view.
     */
    public boolean ready;

    public GetVipInfo.SuperLikeTab superLikeTab;

    public VipProductAdapter productAdapter;

    public PermissionDesAdapter permissionAdapter;

    /**
     * Static accessor for the product adapter, used by code outside this class.
     */
    public static VipProductAdapter getProductAdapter(SuperLikeFragment fragment) {
        return fragment.productAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_super_like;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so a tab bound after creation survives recreation.
        if (savedInstanceState != null) {
            superLikeTab = (GetVipInfo.SuperLikeTab) savedInstanceState.getSerializable("data");
        } else {
            // Relies on arguments set by newInstance; the tab inside them may be null.
            superLikeTab = (GetVipInfo.SuperLikeTab) getArguments().getSerializable("data");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The current tab is saved, which may be newer than the one in the arguments.
        outState.putSerializable("data", superLikeTab);
    }

    @Override
    public void initViews() {
        mRvType.setLayoutManager(new LinearLayoutManager(context));
        mRvType.setNestedScrollingEnabled(false);

        // Both adapters start empty, and bindTab fills them.
        productAdapter = new VipProductAdapter(null);
        mRvType.setAdapter(productAdapter);

        permissionAdapter = new PermissionDesAdapter(null);
        mVpContent.setAdapter(permissionAdapter);

        productAdapter.setOnItemClickListener(new SuperLikeItemClickListener(this));

        // The flag is set before the stored tab is rebound, so data that arrived before the views
        // were ready is shown now.
        ready = true;
        bindTab(superLikeTab);
    }

    @Override
    public void bindEvents() {

    }

    public static SuperLikeFragment newInstance(GetVipInfo.SuperLikeTab tab) {
        SuperLikeFragment fragment = new SuperLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A tab given before initViews is kept and shown once initViews has run. A null tab clears the
     * field and leaves the views unchanged.
     */
    public void bindTab(GetVipInfo.SuperLikeTab superLikeTab) {
        this.superLikeTab = superLikeTab;

        // Views are only filled once initViews has run
        if (this.superLikeTab != null && ready) {
            productAdapter.setNewData(this.superLikeTab.getProducts());
            permissionAdapter.setNewData(this.superLikeTab.getPermissions());

            // The used and remaining counts share one format string and differ only in the number
            // passed in.
            mTvSuperLikeUsed.setText(getString(R.string.privilege_super_like_unit2, this.superLikeTab.getUsedLikeCount()));
            mTvSuperLikeResidue.setText(getString(R.string.privilege_super_like_unit2, this.superLikeTab.getUnUsedLikeCount()));

        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void buy(){
        // With no product selected, buy does nothing.
        Product product = productAdapter.getSelectedItem();
        if(product != null) {
            PaymentHelper paymentHelper = new PaymentHelper(getActivity());
            // The callback receives this fragment and its loading view, so it can react when
            // payment ends.
            paymentHelper.pay(product.getProductID(), PayType.AliPay, new SuperLikeResultCallback(this, getLoadingView()));
        }
    }
}

/*
 * Shows VIP products in a list and VIP permissions in a two-column grid, plus a buy button whose
 * text depends on whether the user already has VIP. Unlike the super-like fragment, its views are
 * set up in bindEvents, which also sets the ready flag. bindInfo may come before or after that: it
 * always stores the tab and the VIP flag, and fills the views only when they are ready. Otherwise
 * bindEvents fills them from the stored values. Buy starts an AliPay payment for the selected
 * product.
 */
package com.obbedex.app.ui.privilege.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.entity.v1.vip.Product;
import com.obbedex.app.enums.PayType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.PermissionDesSimpleAdapter;
import app.adapter.VipProductAdapter;
import base.ui.BasePresenter;
import base.ui.LoadingFragment;
import app.session.PaymentHelper;
import app.privilege.vip.VipItemClickListener;
import app.privilege.vip.VipResultCallback;
import app.util.DensityUtils;

public class VipFragment extends LoadingFragment {

    public RecyclerView mRvPrivilege;

    public RecyclerView mRvType;

    public Button mBtnBuy;

    public GetVipInfo.VipTab vipTab;

    public VipProductAdapter productAdapter;

    public PermissionDesSimpleAdapter privilegeAdapter;

    /**
     * False until bindEvents has built the adapters; bindInfo checks it before touching any view.
     */
    public boolean ready;

    /**
     * Derived in bindInfo and reused by bindEvents to pick the button text.
     */
    public boolean hasVip;

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip;
    }

    @Override
    public void initViews() {
    }

    public static VipFragment newInstance(GetVipInfo.VipTab tab) {
        VipFragment fragment = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void bindInfo(GetVipInfo.Ret info) {
        // For example, an empty or null end time gives false, so the button reads "activate"; any
        // non-empty end time gives true, so it reads "renew".
        hasVip = !TextUtils.isEmpty(info.getVipEndTime());

        // Expects a non-null info object, since it calls its getters directly; the stored tab may
        // still be null.
        this.vipTab = info.getVipTab();
        // Views are only filled once bindEvents has run
        if (this.vipTab != null && ready) {
            productAdapter.setNewData(this.vipTab.getProducts());
            privilegeAdapter.setNewData(this.vipTab.getPermissions());

            if(hasVip) {
                mBtnBuy.setText(R.string.to_renew);
            }else{
                mBtnBuy.setText(R.string.immediateActivation);
            }
        }

    }

    public void buy(){
        // With no product selected, buy does nothing.
        Product product = productAdapter.getSelectedItem();
        if(product != null) {
            PaymentHelper paymentHelper = new PaymentHelper(getActivity());
            // The callback receives this fragment and its loading view, so it can react when
            // payment ends.
            paymentHelper.pay(product.getProductID(), PayType.AliPay, new VipResultCallback(this, getLoadingView()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments; hasVip is not saved and starts false again after
        // recreation.
        if (savedInstanceState != null) {
            vipTab = (GetVipInfo.VipTab) savedInstanceState.getSerializable("data");
        } else {
            // Relies on arguments set by newInstance; the tab inside them may be null.
            vipTab = (GetVipInfo.VipTab) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("data", vipTab);
    }

    @Override
    public void bindEvents() {
        mRvPrivilege.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns with 15dp converted to pixels between items, and the edge flag set to true.
        mRvPrivilege.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(15.0F), true));

        privilegeAdapter = new PermissionDesSimpleAdapter();
        mRvPrivilege.setAdapter(privilegeAdapter);

        mRvType.setLayoutManager(new LinearLayoutManager(context));
        mRvType.setNestedScrollingEnabled(false);

        productAdapter = new VipProductAdapter(null);
        // The third row (index 2) starts selected before any data is loaded.
        productAdapter.setSelectedPosition(2);
        mRvType.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener(new VipItemClickListener(this));

        // Set before the stored tab is applied, so a later bindInfo also fills the views directly.
        ready = true;

        if (vipTab != null) {
            productAdapter.setNewData(vipTab.getProducts());
            privilegeAdapter.setNewData(vipTab.getPermissions());
            // Uses the same rule as bindInfo: "renew" if the user has VIP, otherwise "activate".
            mBtnBuy.setText(hasVip ? R.string.to_renew : R.string.immediateActivation);
        }
    }
}

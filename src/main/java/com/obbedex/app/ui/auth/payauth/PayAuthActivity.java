/*
 * Lists the join reasons fetched by the presenter, labels the pay button with the price, and pays
 * through the presenter when pay is called. The presenter arrives through accept, which starts
 * loading. Its reply comes back in showJoinReason, and an order string comes back in
 * showOrderInfo, which runs the payment task off the main thread. bindEvents creates the reasons
 * list that the adapter shares, so updates refill that list in place.
 */
package com.obbedex.app.ui.auth.payauth;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.reg.RegPayJoinReason;
import com.obbedex.app.enums.PayType;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.adapter.PayJoinReasonAdapter;
import app.auth.pay.PayPresenter;
import app.auth.pay.PayPresenterView;
import app.auth.pay.PayResultConsumer;
import app.auth.pay.PayTaskSubscriber;
import app.auth.pay.PayView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PayAuthActivity extends BaseLoadingActivity<PayView> implements PayPresenterView {

    public RecyclerView mRvContent;
    public Button mBtnPay;
    public PayJoinReasonAdapter payReasonAdapter;
    public List<RegPayJoinReason.Reason> reasons;
    /**
     * Holds the last join info from the presenter and stays null until showJoinReason runs.
     */
    public RegPayJoinReason.Ret payInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_auth;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    /**
     * The task is subscribed on the IO scheduler and its result is observed on the Android main
     * thread, so the consumer can update views.
     */
    @Override
    public void showOrderInfo(String orderInfo) {
        // Runs the payment task for the order and hands its result to the consumer
        Observable.create(new PayTaskSubscriber(this, orderInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultConsumer(this));
    }

    @Override
    public void initView() {
        addLoadingView();
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadJoinReason();
    }

    @Override
    public void bindEvents() {
        reasons = new ArrayList<>();
        payReasonAdapter = new PayJoinReasonAdapter(reasons);
        mRvContent.setAdapter(payReasonAdapter);
    }

    /**
     * Always requests payment with PayType.AliPay, since this screen offers no other pay type.
     */
    public void pay() {
        presenter.pay(PayType.AliPay);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PayAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PayView createPresenter() {
        return new PayPresenter(context, lifecycleTransformer, this);
    }

    @Override
    public void accept(PayView presenter) {
        super.accept(presenter);
        loadData();
    }

    @Override
    public void showJoinReason(RegPayJoinReason.Ret payInfo) {
        this.payInfo = payInfo;
        reasons.clear();
        reasons.addAll(this.payInfo.getReasons());
        payReasonAdapter.notifyDataSetChanged();
        mBtnPay.setText(this.payInfo.getPriceStr());
    }

}

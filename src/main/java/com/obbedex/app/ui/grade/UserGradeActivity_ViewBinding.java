/*
 * Binds views from the inflated layout into UserGradeActivity's public fields and attaches the buy
 * button's click listener. The constructor looks up each id in the source view and checks its
 * class: findRequiredViewAsType and findRequiredView throw if an id is missing, and castView
 * throws if the view has a different class. It must run before UserGradeActivity.initView, which
 * uses mVpPhoto and mRvUser.
 */
package com.obbedex.app.ui.grade;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.listener.grade.UserGradeClickListener;

public class UserGradeActivity_ViewBinding implements Unbinder {
    public UserGradeActivity target;

    /**
     * Holds the buy button as a plain View alongside the typed mBtnBuy field.
     */
    public View buyView;

    public UserGradeActivity_ViewBinding(UserGradeActivity target, View source) {
        this.target = target;

        View view;
        target.mVpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'mVpPhoto'", ViewPager2.class);
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mPb1 = Utils.findRequiredViewAsType(source, R.id.pb_1, "field 'mPb1'", ProgressBar.class);
        target.mPb2 = Utils.findRequiredViewAsType(source, R.id.pb_2, "field 'mPb2'", ProgressBar.class);
        target.mPb3 = Utils.findRequiredViewAsType(source, R.id.pb_3, "field 'mPb3'", ProgressBar.class);
        target.mPb4 = Utils.findRequiredViewAsType(source, R.id.pb_4, "field 'mPb4'", ProgressBar.class);
        target.mPb5 = Utils.findRequiredViewAsType(source, R.id.pb_5, "field 'mPb5'", ProgressBar.class);
        target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", RecyclerView.class);
        target.mFlBuy = Utils.findRequiredViewAsType(source, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
        // btn_buy is looked up once and used twice, cast into mBtnBuy and given the click
        // listener; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClick'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
        buyView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new UserGradeClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}

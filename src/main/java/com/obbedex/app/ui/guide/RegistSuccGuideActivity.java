/*
 * Shows the screen that follows registration. bindEvents stores the need-auth flag, registers the
 * activity as a UserProfileManager listener and loads the current profile photo into mIvPhoto.
 * onProfileChanged reloads the photo on each profile change. goAuth opens MainActivity in a new
 * task and closes this screen.
 */
package com.obbedex.app.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import app.session.UserProfileManager;

public class RegistSuccGuideActivity extends BaseActivity implements UserCache.UserProfileListener {

    public ImageView mIvPhoto;
    public Button mBtnActive;

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, RegistSuccGuideActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Adds CLEAR_TASK to NEW_TASK, so the existing task is emptied and this screen becomes its
     * root.
     */
    public static void startClearTop(Context ctx) {
        Intent intent = new Intent(ctx, RegistSuccGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_succ_guide;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvents() {
        // Written every time the screen binds: a cached user whose sex is WOMAN gives true, and
        // any other value gives false.
        UserCache.saveNeedAuth(UserCache.getUser().getSex() == Sex.WOMAN);
        UserProfileManager.getInstance().addListener(this);
        GetUserBaseInfo.Ret profile = UserProfileManager.getInstance().getProfile();
        // With no profile loaded yet, no photo is requested here, and loading it is left to
        // onProfileChanged.
        if (profile != null) {
            GlideImageEngine.getInstance().loadProcessedImage(context,
                    profile.getPhoto(), mIvPhoto, PictureSize.sizeListItemCircle());
        }
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret info) {
        // 头像有变化就更新头像
        GlideImageEngine.getInstance().loadProcessedImage(context, info.getPhoto(), mIvPhoto,
                PictureSize.sizeListItemCircle());
    }

    /**
     * MainActivity is launched before finish(), so this screen closes only after the next one has
     * started.
     */
    public void goAuth() {
        MainActivity.startNewTask(context);
        finish();
    }
}

/*
 * Shows a paired screen with the other user's photo on the left, the current user's cached photo
 * on the right, a hint naming the other user, and two buttons. initData takes the other user and a
 * type value from saved state or the intent before initView uses them. A type equal to defaultType
 * gives the next button one label, and any other value gives it the other label. onNext either
 * opens a chat with the other user and closes the screen, or just closes it. No presenter is used.
 */
package com.obbedex.app.ui.paired;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import base.ui.BasePresenter;

public class PairedActivity extends BaseActivity {

    /**
     * A marker value, also used as the fallback when no "type" value is stored.
     */
    public static int defaultType = 0x110;

    public ImageView mIvLeft;
    public ImageView mIvRight;
    public TextView mTvHint;
    public Button mBtnNext;


    public UserIndexRet userIndex;
    public int type;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The left photo is loaded only when the other user has at least one image; the URL comes
        // from getPhotoURL, not from the image list.
        if (userIndex != null && userIndex.getImages() != null && userIndex.getImages().size() > 0) {
            GlideImageEngine.getInstance().loadProcessedImage(context, userIndex.getPhotoURL(), mIvLeft, PictureSize.sizeListItemCircle());
        }

        // The right photo comes from the current user's cached profile and is skipped when no
        // profile is cached.
        GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
        if (ret != null) {
            GlideImageEngine.getInstance().loadProcessedImage(context, ret.getPhoto(), mIvRight, PictureSize.sizeListItemCircle());
        }

        mTvHint.setText(getString(R.string.paired_short_to_chat, userIndex.getUserName()));
        if (type == defaultType) {
            mBtnNext.setText(R.string.go_iamgine);
        } else {
            mBtnNext.setText(R.string.paired);
        }
    }

    @Override
    public void bindEvents() {

    }

    public static void start(Activity activity, UserIndexRet userIndexRet, int type) {
        Intent intent = new Intent(activity, PairedActivity.class);
        intent.putExtra("data", userIndexRet);
        intent.putExtra("type", type);
        // Starts the screen with a scene transition animation built from the calling activity.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_paired;
    }

    /**
     * Dispatches on view id: the chat button opens a chat built from the other user's id, name and
     * photo URL and then finishes, and the next button only finishes; other ids are ignored.
     */
    public void onNext(View view) {
        switch (view.getId()) {
            case R.id.mBtnChat:
                ChatActivity.start(context, new ChatModel(userIndex.getId(), userIndex.getUserName(), userIndex.getPhotoURL(), true));
                finish();
                break;
            case R.id.mBtnNext:
                finish();
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", userIndex);
        outState.putSerializable("type", type);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Saved state wins over the intent, and type falls back to defaultType in both branches.
        if (bundle != null) {
            userIndex = (UserIndexRet) bundle.getSerializable("data");
            type = bundle.getInt("type", defaultType);
        } else {
            userIndex = (UserIndexRet) getIntent().getSerializableExtra("data");
            type = getIntent().getIntExtra("type", defaultType);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }
}

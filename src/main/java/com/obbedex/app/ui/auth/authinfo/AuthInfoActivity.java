/*
 * Shows the state of one user auth record: its first image, a status line, a hint and a button
 * label. The record arrives through start or saved state under "data", and initData stores it in
 * authInfo. initView then reads it to fill the views. The record's status chooses the texts: in
 * review and approved both show finish, while a failed record shows its result text and a resubmit
 * label. onNext starts a new submission for failed records and closes the screen in every case.
 */
package com.obbedex.app.ui.auth.authinfo;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.UserAuthStatus;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.ui.ScreenUtil;
import app.imageloader.GlideImageEngine;

import java.util.List;

public class AuthInfoActivity extends BaseActivity {
    public ImageView mIvImage;
    public TextView mTvStatus;
    public TextView mTvHint;
    public Button mBtnControl;

    public RegAuthList.AuthInfo authInfo;
    public static void start(Context context, RegAuthList.AuthInfo authInfo){
        Intent intent = new Intent(context, AuthInfoActivity.class);
        intent.putExtra("data", authInfo);
        context.startActivity(intent);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // With no record, the views keep whatever the layout gave them.
        if (authInfo == null){
            return;
        }
        List<String> urls = authInfo.getUserAuth().getUrl();
        // Only the first URL is shown. An empty or null list still calls the loader, passing null
        // instead of a URL, with the same PictureSize built from the screen width.
        if (urls != null && urls.size() > 0){
            GlideImageEngine.getInstance().loadProcessedImage(context,authInfo.getUserAuth().getUrl().get(0), mIvImage,
                    PictureSize.newInstance().l(ScreenUtil.screenWidth).max());
        }else {
            GlideImageEngine.getInstance().loadProcessedImage(context,null, mIvImage,
                    PictureSize.newInstance().l(ScreenUtil.screenWidth).max());
        }

        // Any status other than these three leaves the texts unchanged; a null status throws when
        // the switch reads it.
        switch (authInfo.getUserAuth().getStatus()){
            case AUTHING:
                mTvStatus.setText(R.string.auth_info_auth_ing);
                mTvHint.setText(R.string.auth_info_authing);
                mBtnControl.setText(R.string.finish);
                break;
            case AUTHSUCC:
                mTvStatus.setText(R.string.auth_info_auth_succ);
                mTvHint.setText("");
                mBtnControl.setText(R.string.finish);
                break;
            case FAIL:
                mTvStatus.setText(R.string.auth_info_auth_err);
                // The hint falls back to an empty string when the result is null or empty, so no
                // earlier text stays visible.
                if (!TextUtils.isEmpty(authInfo.getUserAuth().getResult())){
                    mTvHint.setText(authInfo.getUserAuth().getResult());
                }else {
                    mTvHint.setText("");
                }
                mBtnControl.setText(R.string.auth_info_re_submit);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over the launch extra, and both use the same "data" key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            authInfo = (RegAuthList.AuthInfo) savedInstanceState.getSerializable("data");
        } else {
            authInfo = (RegAuthList.AuthInfo) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", authInfo);
    }

    public void onNext(){
        // Only FAIL does more than close: goAuth runs with the context before finish. authInfo
        // must be non-null here, whereas initView tolerates null.
        if (authInfo.getUserAuth().getStatus() == UserAuthStatus.FAIL){
            authInfo.goAuth(context);
            finish();
        } else if (authInfo.getUserAuth().getStatus() == UserAuthStatus.AUTHSUCC){
            finish();
        }else {
            finish();
        }
    }
}

/*
 * Shows the state of a face authentication the user has already submitted. The submitted image
 * URLs appear in a two-column grid, and the top hint is chosen from the status; the result text is
 * shown below only when the check failed. The UserAuth arrives as the "data" extra and is saved
 * under the same key for recreation. The screen only displays information, and its button closes
 * it.
 */
package com.obbedex.app.ui.auth.faceauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.enums.UserAuthStatus;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.ImageUrlAdapter;
import app.util.DensityUtils;
import app.auth.faceauth.FaceAuthPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 认证信息.
 */
public class FaceAuthInfoActivity extends BaseActivity {

    @BindView(R.id.mTvHintTop)
    public TextView mTvHintTop;
    @BindView(R.id.mTvHintBottom)
    public TextView mTvHintBottom;
    @BindView(R.id.mRvContent)
    public RecyclerView mRvContent;
    @BindView(R.id.mBtnNext)
    public Button mBtnNext;

    public RegAuthList.UserAuth userAuth;

    /**
     * 开启Activity
     *
     * @param context 上下文
     * @param userAuth   参数
     */
    public static void start(Context context, RegAuthList.UserAuth userAuth) {
        Intent intent = new Intent(context, FaceAuthInfoActivity.class);
        intent.putExtra("data", userAuth);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_auth_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            userAuth = (RegAuthList.UserAuth) savedInstanceState.getSerializable("data");
        } else {
            userAuth = (RegAuthList.UserAuth) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initTitleBar(TitleBar mTitleBar) {

    }

    @Override
    public void initView() {
        // With no UserAuth the grid gets no adapter and both hints keep their layout text.
        if (userAuth!=null) {
            mRvContent.setLayoutManager(new GridLayoutManager(context, 2));
            mRvContent.setAdapter(new ImageUrlAdapter(userAuth.getUrl()));
            mRvContent.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(15.0F), true));
            // Statuses other than these three leave the top hint unchanged. Only FAIL fills the
            // bottom hint, using the result text.
            if (userAuth.getStatus()== UserAuthStatus.AUTHING){
                mTvHintTop.setText(R.string.face_auth_authing);
            }else  if (userAuth.getStatus()== UserAuthStatus.AUTHSUCC){
                mTvHintTop.setText(R.string.face_auth_success);
            }else  if (userAuth.getStatus()== UserAuthStatus.FAIL){
                mTvHintTop.setText(R.string.face_auth_fail);
                mTvHintBottom.setText(userAuth.getResult());
            }
        }

    }

    @Override
    public FaceAuthPresenter createPresenter() {
        // No presenter is created for this display-only screen.
        return null;
    }

    @Override
    public void bindEvents() {

    }

    @OnClick(R.id.mBtnNext)
    public void next() {
       // Closing is the only action; nothing is submitted.
       finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", userAuth);
    }
}

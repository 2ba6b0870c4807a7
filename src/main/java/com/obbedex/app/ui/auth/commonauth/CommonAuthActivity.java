/*
 * Runs a single-image authentication step. It reads a CommonAuthModel from the launch intent or
 * from saved state, shows an example image and the requirement text, and offers photo picking or
 * camera capture according to the model's chooseType bits. The buttons behave in one of two ways
 * depending on selectedImage. With no image they open the picker or the camera; with an image the
 * left one discards it and the right one uploads the file and then submits the upload result
 * through the presenter. refreshState redraws the views for the current state, and onAuthSuccess
 * moves on to the auth list.
 */
package com.obbedex.app.ui.auth.commonauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.ui.ScreenUtil;
import app.imageloader.GlideImageEngine;
import app.session.PictureHelper;
import app.session.UploadManager;
import app.session.UploadManager.UploadTask;
import app.ui.auth.commonauth.callback.CommonAuthPresenter;
import app.ui.auth.commonauth.callback.CommonAuthPresenterImpl;
import app.ui.auth.commonauth.callback.CommonAuthSingleImageCallback;
import app.ui.auth.commonauth.callback.CommonAuthSingleImageRetryCallback;
import app.ui.auth.commonauth.callback.CommonAuthUploadCallback;
import app.ui.auth.commonauth.callback.CommonAuthView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 普通认证
 */
public class CommonAuthActivity extends BaseLoadingActivity<CommonAuthPresenter> implements CommonAuthView {

    @BindView(R.id.mBtnLeft)
    public Button mBtnLeft;
    @BindView(R.id.mBtnRight)
    public Button mBtnRight;
    @BindView(R.id.mIvExample)
    public ImageView mIvExample;
    @BindView(R.id.mTvRequire)
    public TextView mTvRequire;
    @BindView(R.id.mTvQuery)
    public TextView mTvQuery;
    @BindView(R.id.mLlRequire)
    public LinearLayout mLlRequire;

    /**
     * Describes the step to show and submit. It is read in initData and written back in
     * onSaveInstanceState under the same "data" key, so it survives recreation. initView and
     * refreshState use it without a null check, so the activity must be started with a model, for
     * example through start.
     */
    public CommonAuthModel authModel;

    /**
    * 默认
    */
    public int defaultType=1;

    /**
     * 提交
     */
    public  int submitType=2;

    /**
     * 选择图片
     */
    public PictureHelper.MediaItem selectedImage;

    /**
     * 上传结果
     */
    public UploadTask uploadResult;

    /**
     * 上传类型
     */
    public int uploadType;

    /**
     * 开启Activity
     *
     * @param context 上下文
     * @param param   参数
     */
    public static void start(Context context, CommonAuthModel param) {
        // Passes the model as a Serializable extra under "data", the key initData reads back.
        Intent intent = new Intent(context, CommonAuthActivity.class);
        intent.putExtra("data", param);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved bundle takes priority over the intent, so after recreation the model is the one
        // written by onSaveInstanceState.
        if (savedInstanceState != null) {
            authModel = (CommonAuthModel) savedInstanceState.getSerializable("data");
        } else {
            authModel = (CommonAuthModel) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initTitleBar(TitleBar mTitleBar) {

    }

    @Override
    public void initView() {
        // The left button starts selected and both buttons start hidden; each is then shown only
        // when its bit is set in chooseType. For example, a value holding only CHOOSE_CAMERA
        // leaves just the right button visible.
        mBtnLeft.setSelected(true);
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.GONE);
        if ((authModel.getChooseType() & CommonAuthModel.CHOOSE_PHOTO) == CommonAuthModel.CHOOSE_PHOTO)
            mBtnLeft.setVisibility(View.VISIBLE);
        if ((authModel.getChooseType() & CommonAuthModel.CHOOSE_CAMERA) == CommonAuthModel.CHOOSE_CAMERA)
            mBtnRight.setVisibility(View.VISIBLE);
        // A local example resource takes priority; otherwise the remote example URL is loaded,
        // sized to the screen width.
        if (authModel.getExampleId()!=null)
            GlideImageEngine.getInstance().loadResourceImage(this, authModel.getExampleId(), mIvExample);
        else
            GlideImageEngine.getInstance().loadProcessedImage(this, authModel.getExampleUrl(), mIvExample, PictureSize.newInstance().l(ScreenUtil.screenWidth).max());
        // An empty requirement hides the whole requirement block rather than showing a blank
        // label.
        if (!TextUtils.isEmpty(authModel.getRequire()))
            mTvRequire.setText(authModel.getRequire());
        else
            mLlRequire.setVisibility(View.GONE);
    }

    @Override
    public CommonAuthPresenter createPresenter() {
        return new CommonAuthPresenterImpl(this, lifecycleTransformer, this);
    }

    @Override
    public void bindEvents() {

    }

    /**
     * Both buttons share this handler, and their meaning depends on selectedImage. With none, left
     * opens the gallery picker for one item and right opens the camera; with one, left discards it
     * and right uploads or submits.
     */
    @OnClick({R.id.mBtnLeft, R.id.mBtnRight})
    public void onViewClick(View view) {
        int id = view.getId();
        if (selectedImage == null) {
            if (id == R.id.mBtnLeft) {
                PictureHelper.openPicker(this, false, 1, null, new CommonAuthSingleImageCallback(this));
            } else if (id == R.id.mBtnRight) {
                PictureHelper.openCamera2(this, new CommonAuthSingleImageRetryCallback(this));
            }
        } else {
            if (id == R.id.mBtnLeft) {
                // Clearing the selection and redrawing returns the screen to its pick-or-shoot
                // state.
                selectedImage = null;
                refreshState();
            } else if (id == R.id.mBtnRight) {
                // Submitting takes two taps while no upload result exists. The first tap shows the
                // loading view and uploads the file. Once uploadResult holds the result, the next
                // tap sends the auth id, sub id, uploadType and the image upload request to the
                // presenter.
                if (uploadResult == null) {
                    getLoadingView().show();
                    new UploadManager(context).uploadFileWithListener(selectedImage.getFile(), 3, new CommonAuthUploadCallback(this));
                } else {
                    presenter.submitAuth(authModel.getAuthId(),authModel.getSubId(),uploadType, BaseUploadReq.buildImageUpload(uploadResult));
                }
            }
        }
    }

    /**
     * 刷新状态
     */
    public final void refreshState() {
        // With an image, the preview replaces the example, the requirement is hidden, the query
        // text is shown, and the buttons are relabelled reselect and submit, with the left one
        // unselected.
        if (selectedImage != null) {
            GlideImageEngine.getInstance().loadFileImageWithOptions(context, selectedImage.getFile(), mIvExample);
            mLlRequire.setVisibility(View.GONE);
            mTvQuery.setVisibility(View.VISIBLE);
            mBtnLeft.setSelected(false);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText(R.string.common_auth_reselect);
            mBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setText(R.string.common_auth_submit);
        } else {
            // Without an image the initial layout is rebuilt: the example image is restored, the
            // query text hidden, the requirement shown only when non-empty, and each button shown
            // or hidden by its chooseType bit.
            if (authModel.getExampleId()!=null)
                GlideImageEngine.getInstance().loadResourceImage(this, authModel.getExampleId(), mIvExample);
            else
                GlideImageEngine.getInstance().loadProcessedImage(this, authModel.getExampleUrl(), mIvExample, PictureSize.newInstance().l(ScreenUtil.screenWidth).max());
            mTvQuery.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(authModel.getRequire()))
                mLlRequire.setVisibility(View.VISIBLE);
            if ((authModel.getChooseType() & CommonAuthModel.CHOOSE_PHOTO) == CommonAuthModel.CHOOSE_PHOTO) {
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(R.string.auth_select_photo);
                mBtnLeft.setSelected(true);
            } else {
                mBtnLeft.setVisibility(View.GONE);
            }
            if ((authModel.getChooseType() & CommonAuthModel.CHOOSE_CAMERA) == CommonAuthModel.CHOOSE_CAMERA) {
                mBtnRight.setText(R.string.auth_take_camera);
            } else {
                mBtnRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "data" key as the intent extra, so initData can read either source the
        // same way.
        outState.putSerializable("data", authModel);
    }

    @Override
    public void onAuthSuccess() {
        // Shows the waiting tip first, then opens the auth list.
        handleCode(R.string.auth_wait_tips);
        AuthListActivity.start(context);
    }

}

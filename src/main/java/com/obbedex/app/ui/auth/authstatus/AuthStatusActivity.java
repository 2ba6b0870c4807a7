/*
 * Shows where the user stands in face and self verification and offers the next step. loadData
 * asks the presenter for the status, and showVerifyStatus stores it in verifyStatus. It then
 * switches the layout between three states: no face yet, face done but self not, and both done.
 * The control button reads verifyStatus, so it only works after the first status has arrived. It
 * either opens a camera photo picker, whose result goes to uploadFace, or asks for camera
 * permission before starting face verification. When the SDK starts, showFaceToken hands it the
 * token. A finished verification shows a countdown dialog that reloads the status when it is
 * dismissed.
 */
package com.obbedex.app.ui.auth.authstatus;

import com.obbedex.app.R;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPConfig;
import com.alibaba.security.realidentity.RPVerify;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.PictureHelper;
import app.session.UploadManager;
import app.session.UserCache;
import app.ui.auth.authstatus.callback.AuthStatusPresenter;
import app.ui.auth.authstatus.callback.AuthStatusPresenterImpl;
import app.ui.auth.authstatus.callback.AuthStatusView;
import app.ui.auth.authstatus.callback.DismissReloadListener;
import app.ui.auth.authstatus.callback.FaceAuthEventListener;
import app.ui.auth.authstatus.callback.PhotoPickCallback;
import app.ui.auth.authstatus.callback.UploadPhotoCallback;
import app.ui.auth.authstatus.callback.VerifyResultConsumer;
import app.util.ResourceUtils;
import app.ui.meet.dialog.CountdownDialog;
import app.ui.meet.dialog.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class AuthStatusActivity extends BaseLoadingActivity<AuthStatusPresenter> implements AuthStatusView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthStatusActivity.class));
    }

    public ImageView mIvImage;
    public View mBtnCtrl;
    public TextView mTvFinish;
    public TextView mTvCtrl;
    public TextView mTvFaceHint;
    public LinearLayout mLlNoFace;
    public TextView mTvStatusNoFace;
    public TextView mTvStatusNoFaceMale;
    public View mViewAuthStatus;
    public TextView mTvAuthStatusAlbum;
    public LinearLayout mLlPrivilege;

    /**
     * Seven icons bound as a group. showVerifyStatus gives all of them the same image.
     */
    public ImageView[] icons;
    /**
     * Null until the first showVerifyStatus, and replaced on each reload. onCtrlClick reads it
     * directly.
     */
    public UserVerifyStatus.Ret verifyStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_status;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        // Only Sex.WOMAN gets the female image and the privilege row. Any other value gets the
        // male image with the row hidden.
        if (UserCache.getUser().getSex() == Sex.WOMAN) {
            mIvImage.setImageResource(R.mipmap.icon_auth_status_img_female);
            mLlPrivilege.setVisibility(View.VISIBLE);
        } else {
            mIvImage.setImageResource(R.mipmap.icon_auth_status_img_male);
            mLlPrivilege.setVisibility(View.GONE);
        }
        addLoadingView();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadVerifyStatus();
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result returned with RESULT_OK reloads the status.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    public void onCtrlClick(View view) {
        // Face done but self not done goes to the picker. Every other state goes through the
        // camera permission request. In the state where both are done the button is hidden, so in
        // practice that branch serves the no-face state.
        if (verifyStatus.isSelfFace() && !verifyStatus.isSelf()) {
            PictureHelper.openPickerWithCamera(this, false, true, 1, null, new PhotoPickCallback(this));
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(new VerifyResultConsumer(this));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
        // The status is reloaded first, and the dialog is shown only when the extra is true. A
        // missing extra counts as false.
        boolean isFinish = intent.getBooleanExtra("type_face_finish", false);
        if (isFinish) {
            showFinishDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before the presenter is attached. In that case accept does
        // the first load instead.
        if (presenter != null) {
            loadData();
        }
    }

    public final void showFinishDialog() {
        Dialog dialog = new CountdownDialog(context);
        // The dismiss listener is given this activity so that closing the countdown can trigger a
        // reload.
        dialog.setOnDismissListener(new DismissReloadListener(this));
        dialog.show();
    }


    public final void uploadFace(File file) {
        // The loading view is shown before the upload starts. The upload result is handled by
        // UploadPhotoCallback.
        getLoadingView().show();
        new UploadManager(context).uploadFileWithListener(file, 2, new UploadPhotoCallback(this));
    }

    @Override
    public void showVerifyStatus(UserVerifyStatus.Ret result) {
        verifyStatus = result;
        int iconId;
        // The "choose" icon needs both flags true. Example: self true but face false still gets
        // the normal icon.
        if (verifyStatus.isSelf() && verifyStatus.isSelfFace()) {
            iconId = R.mipmap.icon_auth_status_choose;
        } else {
            iconId = R.mipmap.icon_auth_status_normal;
        }

        for (ImageView icon : icons) {
            icon.setImageResource(iconId);
        }

        // Hidden first so that only the fully verified branch below makes it visible again.
        mTvFinish.setVisibility(View.GONE);
        // No face yet: the no-face panel, the control button and the face hint are shown, and the
        // status view is hidden. The text and the extra male line depend on Sex.MAN.
        if (!verifyStatus.isSelfFace()) {
            mLlNoFace.setVisibility(View.VISIBLE);
            if (UserCache.getUser().getSex() == Sex.MAN) {
                mTvStatusNoFaceMale.setVisibility(View.VISIBLE);
                mTvStatusNoFace.setText(R.string.auth_status_no_face_male);
            } else {
                mTvStatusNoFaceMale.setVisibility(View.GONE);
                mTvStatusNoFace.setText(R.string.auth_status_no_face_female);
            }
            mBtnCtrl.setVisibility(View.VISIBLE);
            mViewAuthStatus.setVisibility(View.GONE);
            mTvCtrl.setText(R.string.auth_status_btn_face_failed);
            mTvCtrl.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_auth_status_button_start, 0, 0, 0);
            mTvFaceHint.setVisibility(View.VISIBLE);
        } else {
            // Face done but self not: the button switches to the album-upload label and icon, and
            // the status view shows the failed text.
            if (!verifyStatus.isSelf()) {
                mLlNoFace.setVisibility(View.GONE);
                mBtnCtrl.setVisibility(View.VISIBLE);
                mViewAuthStatus.setVisibility(View.VISIBLE);
                mTvAuthStatusAlbum.setText(R.string.auth_status_self_failed);
                mTvAuthStatusAlbum.setTextColor(ResourceUtils.getColor(R.color.text_selected));
                mTvAuthStatusAlbum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_auth_status_failed, 0, 0, 0);
                mTvCtrl.setText(R.string.auth_status_btn_self_failed);
                mTvCtrl.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_auth_status_upload_album, 0, 0, 0);
                mTvFaceHint.setVisibility(View.GONE);
            } else {
                mLlNoFace.setVisibility(View.GONE);
                mBtnCtrl.setVisibility(View.GONE);
                mTvFinish.setVisibility(View.VISIBLE);
                mViewAuthStatus.setVisibility(View.VISIBLE);
                mTvAuthStatusAlbum.setText(R.string.auth_status_self_finish);
                mTvAuthStatusAlbum.setTextColor(0xFF4EC578);
                mTvAuthStatusAlbum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_auth_status_success, 0, 0, 0);
                mTvFaceHint.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public AuthStatusPresenter createPresenter() {
        return new AuthStatusPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void accept(AuthStatusPresenter presenter) {
        // The status is loaded once the presenter is attached. onResume skips its own load while
        // presenter is still null.
        super.accept(presenter);
        loadData();
    }

    @Override
    public void showFaceToken(FaceToken.Ret result) {
        RPConfig.Builder builder = new RPConfig.Builder();
        // Sound is turned off, and the SDK is set not to wait for the finish step.
        RPConfig config = builder.setNeedSound(false).setNeedWaitingForFinish(false).build();
        // The dialog is made non-cancellable but is not shown here. It is handed to
        // FaceAuthEventListener together with the token result.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(ResourceUtils.getString(R.string.loading_text));
        //跳转到人脸识别 SDK，并附加回调以获取刷脸结果
        RPVerify.startByNative(this, result.gettToken(), config, new FaceAuthEventListener(this, loadingDialog, result));
    }


    @Override
    public void onFaceVerified() {
        showFinishDialog();
    }

}

/*
 * Bottom-sheet dialog that shows an available app update and lets the user ignore it, close it, or
 * download and install the APK. The update entity and the download proxy live in static fields
 * that must be set through the two setters before the dialog is built, because the constructor
 * calls refreshUi, which reads the entity. Downloading runs through the proxy with a
 * DownloadCallback that swaps the button row for a progress bar and restores it afterwards.
 * Dismissing cancels any download and clears both static fields.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import app.session.UpdateHelper;
import app.util.ToastUtils;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.BaseBottomSheetDialog;
import app.ui.dialog.UpdateDialogCancelListener;
import app.ui.dialog.UpdateDialogPermissionListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * 自定义版本更新弹框
 */
public class UpdateDialog extends BaseBottomSheetDialog {

    /**
     * Kept for RxPermissions, which needs the activity rather than the dialog context.
     */
    public final FragmentActivity activity;
    /**
     * Static and shared by every instance; dismiss sets this and mUpdateEntity back to null, so
     * both must be set again before the next dialog is created.
     */
    public static IUpdateProxy mUpdateHandler;
    public static UpdateEntity mUpdateEntity;

    public ImageView mIvClose;
    public Button mBtnUpdate;
    public TextView mTvIgnore;
    public View mLlCtrl;
    public View mLlUpdate;
    public NumberProgressBar mProgressBar;

    public TextView mTvTitle;
    public TextView mTvContent;

    public UpdateDialog(FragmentActivity context) {
        super(context);
        activity = context;
        initView();
    }

    public static void runUpdate(UpdateDialog dialog) {
        dialog.updateOrInstall();
    }

    public static void triggerIgnoreDialog(UpdateDialog dialog) {
        dialog.showIgnoreDialog();
    }

    public static void callRefreshUi(UpdateDialog dialog) {
        dialog.refreshUi();
    }

    private void initView() {
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);

        refreshUi();
    }

    @Override
    public void dismiss() {
        try {
            // Any failure from cancelling is swallowed so that the fields below are still cleared
            // and the dialog still closes.
            mUpdateHandler.cancelDownload();
        } catch (Exception e) {
            // 处理器可能已为空，忽略
        }
        mUpdateHandler = null;
        mUpdateEntity = null;
        super.dismiss();
    }

    public static void setUpdateHandler(IUpdateProxy updateHandler) {
        mUpdateHandler = updateHandler;
    }

    public static void setUpdateEntity(UpdateEntity updateEntity) {
        mUpdateEntity = updateEntity;
    }

    public final void updateOrInstall() {
        // An APK already on disk for this entity is installed directly; otherwise the proxy
        // downloads it and DownloadCallback drives the UI.
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            _XUpdate.startInstallApk(getContext(),
                    UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity),
                    mUpdateEntity.getDownLoadEntity());
        } else {
            // 进行下载
            mUpdateHandler.startDownload(mUpdateEntity, new DownloadCallback());
        }
    }

    public final void showIgnoreDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
        builder.setTitle(R.string.hint);
        builder.setMessage(R.string.no_permission_file);
        builder.setPositiveButton(R.string.no_permission_action, new UpdateDialogCancelListener(this));
        builder.show();
    }

    /**
     * 刷新界面
     */
    public final void refreshUi() {
        // Resets to the idle state, and runs again after a download completes or fails.
        mLlCtrl.setVisibility(View.VISIBLE);
        mLlUpdate.setVisibility(View.GONE);
        mProgressBar.setMax(100);
            // 标题
        mTvTitle.setText(getContext().getString(R.string.app_update_title, mUpdateEntity.getVersionName()));
            // 更新内容
        mTvContent.setText(mUpdateEntity.getUpdateContent());

        mIvClose.setVisibility(View.VISIBLE);
        mTvIgnore.setVisibility(View.VISIBLE);

        // 点击外部不可取消
        setCanceledOnTouchOutside(false);

        // 为 true 时隐藏关闭与忽略，且不可取消
        if (mUpdateEntity.isForce()) {
            mIvClose.setVisibility(View.GONE);
            mTvIgnore.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            setCancelable(true);
        }

        // Once the update has been cached, ignore stays hidden even for a non-forced update.
        if (UpdateHelper.isUpdateCached(mUpdateEntity)) {
            mTvIgnore.setVisibility(View.GONE);
        }

        // The label changes only when the APK is already on disk, so after a finished download
        // refreshUi offers install.
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            mBtnUpdate.setText(R.string.app_update_install);
        }

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ignore: {
                // Caching must come before dismiss, because dismiss nulls mUpdateEntity.
                UpdateHelper.cacheUpdate(mUpdateEntity);
                dismiss();
            }
            break;

            case R.id.btn_update: {
                // Both storage permissions are requested together; the result goes to
                // UpdateDialogPermissionListener, which receives this dialog.
                new RxPermissions(activity)
                        //申请的权限
                        .request(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new UpdateDialogPermissionListener(UpdateDialog.this));
            }
            break;

            case R.id.iv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 下载回调
     */
    class DownloadCallback implements OnFileDownloadListener {

        public DownloadCallback() {
        }

        @Override
        public void onStart() {
            // Each callback returns early once the dialog is no longer showing, so views of a
            // dismissed dialog are left alone.
            if (!isShowing()) {
                return;
            }
            mLlCtrl.setVisibility(View.GONE);
            mLlUpdate.setVisibility(View.VISIBLE);
            // The dialog cannot be cancelled while downloading; refreshUi later restores
            // cancelability from isForce.
            setCancelable(false);
        }

        @Override
        public void onProgress(float progress, long total) {
            if (!isShowing()) {
                return;
            }
            // Progress is scaled to the 0 to 100 range set in refreshUi, e.g. 0.456 becomes 45.6
            // and rounds to 46.
            mProgressBar.setProgress(Math.round(progress * 100));
        }

        @Override
        public boolean onCompleted(File file) {
            if (!isShowing()) {
                return true;
            }
            refreshUi();
            return true;
        }

        @Override
        public void onError(Throwable throwable) {
            // The toast needs a non-empty error message and comes before the visibility check, so
            // it appears even after dismissal.
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                ToastUtils.show(getContext(), R.string.app_update_download_err);
            }
            if (!isShowing()) {
                return;
            }
            refreshUi();
        }
    }

}

package com.obbedex.app.weiget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;

import app.imageloader.GlideImageEngine;
import app.network.api.impl.UserApiImpl;
import app.session.PictureHelper;
import app.session.UploadManager;
import app.ui.UploadPhotoCallback;
import app.ui.UploadPhotoRequestCallback;
import app.ui.UploadPhotoResultCallback;
import butterknife.ButterKnife;

/**
 * One registration photo cell: a tap picks a photo, which is uploaded to OSS and then registered
 * (reg-upload-photo). status is 0 while that runs, 1 once registered and -1 when a step failed.
 */
public class UploadPhotoView extends FrameLayout {

    /**
     * The picked file, its finished OSS upload and the server's entry for it.
     */
    public static class PhotoData {
        public final PictureHelper.MediaItem media;
        public UploadManager.UploadTask task;
        public RegUploadPhoto.ImageInfo imageInfo;

        public PhotoData(PictureHelper.MediaItem media) {
            this.media = media;
        }
    }

    public ImageView mIvPhoto;
    public ProgressBar mProgressBar;
    public ImageView mIvFail;

    public PhotoData data;
    public int status;

    public UploadPhotoView(Context context) {
        this(context, null);
    }

    public UploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.weiget_upload_photo, this);
        ButterKnife.bind(this);
        refreshViewsFor(this);
    }

    /**
     * iv_photo opens the picker for one photo; the pick replaces the current one.
     */
    public void onViewClick(View view) {
        PictureHelper.openPicker((Activity) getContext(), false, 1, null, new UploadPhotoCallback(this));
    }

    public static PhotoData dataOf(UploadPhotoView view) {
        return view.data;
    }

    public static void setStatusOf(UploadPhotoView view, int status) {
        view.status = status;
    }

    /**
     * A null item empties the cell.
     */
    public static void applyData(UploadPhotoView view, PictureHelper.MediaItem item) {
        view.data = item == null ? null : new PhotoData(item);
        refreshViewsFor(view);
    }

    /**
     * First step: the picked file goes to OSS; UploadPhotoRequestCallback then calls uploadFor.
     */
    public static void prepareFor(UploadPhotoView view) {
        view.status = 0;
        updateStatusFor(view);
        new UploadManager(view.getContext()).uploadFileWithListener(view.data.media.getFile(), 2,
                new UploadPhotoRequestCallback(view));
    }

    /**
     * Second step: the finished upload is registered as a registration photo.
     */
    public static void uploadFor(UploadPhotoView view) {
        new UserApiImpl(null).uploadRegPhoto(new RegUploadPhoto.Req(BaseUploadReq.buildImageUpload(view.data.task)),
                new UploadPhotoResultCallback(view));
    }

    public static void updateStatusFor(UploadPhotoView view) {
        boolean hasData = view.data != null;
        view.mProgressBar.setVisibility(hasData && view.status == 0 ? VISIBLE : GONE);
        view.mIvFail.setVisibility(hasData && view.status == -1 ? VISIBLE : GONE);
    }

    public static void refreshViewsFor(UploadPhotoView view) {
        if (view.data != null) {
            GlideImageEngine.getInstance().loadFileImageWithOptions(view.getContext(), view.data.media.getFile(), view.mIvPhoto);
        } else {
            view.mIvPhoto.setImageDrawable(null);
        }
        updateStatusFor(view);
    }
}

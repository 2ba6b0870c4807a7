/*
 * Turns face-auth view requests into API calls and sends each response back to the view through
 * its own callback class. Uploading a photo takes two steps: uploadPhoto sends the file through
 * UploadManager, then UploadCallback calls submitPhoto, which registers the uploaded file with
 * uploadRegPhoto, and UploadPhotoCallback shows the result. The view, context and API object are
 * set once in the constructor, and every callback reaches the view through the static getView.
 */
package app.auth.faceauth;

import android.content.Context;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.entity.v2.user.AuthSubmit;
import app.network.api.impl.UserApiImpl;
import app.session.UploadManager;

import java.io.File;
import java.util.List;

public class FaceAuthPresenterImpl implements FaceAuthPresenter {
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycle;
    public final Context context;
    public final FaceAuthView view;
    public final UserApiImpl repository;

    public FaceAuthPresenterImpl(Context context,
                                 com.trello.rxlifecycle3.LifecycleTransformer lifecycle,
                                 FaceAuthView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.repository = new UserApiImpl(lifecycle);
        // The presenter is handed to the view last, after all fields are set, so the view can call
        // back into a fully built presenter.
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void loadImages() {
        repository.getUserSelfPhoto(
                new LoadImagesCallback(this));
    }

    @Override
    public void submitAuth(int authType, Integer authSubType, int imageType, List<Integer> imageIdList) {
        repository.submitAuth(
                new AuthSubmit.Req(authType, authSubType, imageType, imageIdList),
                new AuthSubmitCallback(this));
    }


    @Override
    public void uploadPhoto(File avatarFile) {
        this.view.getLoadingView().show();
        //1. 上传文件
        UploadManager uploadManager = new UploadManager(context);
        uploadManager.uploadFileWithListener(avatarFile,
                3, new UploadCallback(this));
    }

    /**
     * Only UploadCallback.onSuccess calls this. It passes the loading dialog that uploadPhoto
     * opened on to UploadPhotoCallback.
     */
    public void submitPhoto(UploadManager.UploadTask task) {
        repository.uploadRegPhoto(
                new RegUploadPhoto.Req(BaseUploadReq.buildImageUpload(task)),
                new UploadPhotoCallback(this, this.view.getLoadingView()));
    }


    public static FaceAuthView getView(FaceAuthPresenterImpl presenter) {
        return presenter.view;
    }
}

/*
 * Uploads registration photos and removes chosen ones, reporting each step to the screen.
 * Construction creates a RegisterApi and a UserApiImpl bound to the lifecycle transformer and
 * registers itself with the screen through accept. showFiles either uploads a file through
 * UploadManager, whose UploadFileCallback calls back into uploadCache, or goes straight to
 * uploadCache; uploadCache saves the photo entry and UploadPhotoCallback sets the final status.
 */
package app.uploadphoto;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.model.UploadFileCache;
import app.http.ApiCallback;
import app.api.request.RegisterApi;
import app.network.api.impl.UserApiImpl;
import app.session.UploadManager;

import java.util.List;

public class UploadPresenterImpl implements UploadView {

    public final Context context;

    public final com.trello.rxlifecycle3.LifecycleTransformer provider;

    public final UploadPresenter view;

    public RegisterApi api;

    public UploadPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer provider, UploadPresenter view) {
        this.context = context;
        this.provider = provider;
        this.view = view;
        this.api = new RegisterApi(provider);
        this.uploader = new UserApiImpl(provider);
        this.view.accept(this);
    }

    @Override
    public void removeItems(List<Integer> indices) {
        Dialog d = view.getLoadingView();
        RegisterApi async = api;

        RegChoosePhoto.Req req = new RegChoosePhoto.Req(indices);
        ApiCallback<RegChoosePhoto.Ret> callback = new ChoosePhotoCallback(this);

        // The screen's loading dialog is bound to the callback before the removal request is sent.
        callback.bindDialog(d);
        async.chooseRegPhoto(req, callback);
    }

    public static void requestUpload(UploadPresenterImpl presenter, UploadFileCache cache) {
        presenter.uploadCache(cache);
    }

    @Override
    public void showFiles(List<UploadFileCache> files) {
        for (UploadFileCache cache : files) {
            // a file that is already uploaded only needs its photo entry saved
            if (cache.getUploadItem() != null && cache.getUploadItem().getStatus() == UploadManager.UploadTask.STATUS_SUCCESS) {
                uploadCache(cache);
            } else {
                // Marked uploading before the upload starts so the view updates at once;
                // UploadFileCallback sets the same status when the task starts.
                cache.setStatus(UploadFileCache.STATUS_UPLOAD);
                view.onFileUpdated(cache);
                // Each file gets its own UploadManager and its own UploadFileCallback holding this
                // presenter and that slot.
                UploadManager manager = new UploadManager(context);
                manager.uploadFileWithListener(
                        cache.getFileMedia().getFile(),
                        2,
                        new UploadFileCallback(this, cache)
                );
            }
        }
    }

    /**
     * Requires the slot's upload item to be set, since the save request is built from it; the slot
     * is marked as saving first so the view shows progress.
     */
    public final void uploadCache(UploadFileCache cache) {
        // saving the photo entry
        cache.setStatus(UploadFileCache.STATUS_ANALYSE);
        view.onFileUpdated(cache);
        uploader.uploadRegPhoto(
                new RegUploadPhoto.Req(
                        BaseUploadReq.buildImageUpload(cache.getUploadItem())
                        ),
                new UploadPhotoCallback(this, cache)
        );
    }

    public UserApiImpl uploader;

    @Override
    public void onDestroy() {

    }

    public static UploadPresenter getView(UploadPresenterImpl instance) {
        return instance.view;
    }
}

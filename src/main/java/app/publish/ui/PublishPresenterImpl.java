/*
 * Publishes a post. Publish uploads any images that lack an upload result through UploadManager,
 * and UploadImagesCallback later returns through doPublish to sendPublish. When nothing is left to
 * upload, publish calls sendPublish directly. sendPublish builds the request and hands a loading
 * dialog to PublishRequestCallback.
 */
package app.publish.ui;

import android.content.Context;

import com.obbedex.app.R;
import app.api.request.ActiveApi;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.v1.active.ActivePublish;
import com.obbedex.app.data.model.UploadFileCache;
import app.session.UploadManager;
import app.util.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishPresenterImpl implements PublishPresenter {
    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final PublishView view;
    public final UploadManager uploader;
    public final ActiveApi publishApi;

    public PublishPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, PublishView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.uploader = new UploadManager(this.context);
        this.publishApi = new ActiveApi(this.lifecycleProvider);
        this.view.accept(this);
    }

    public static PublishView getView(PublishPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Each call asks the view for a new loading dialog with the loading message and gives it to
     * the callback for this request.
     */
    public final void sendPublish(int requestType, String content, List<BaseUploadReq> images) {
        publishApi.publishActive(
                new ActivePublish.Req(
                        requestType,
                        content,
                        images
                ),
                new PublishRequestCallback(this, view.showLoading(ResourceUtils.getString(R.string.loadingMessage), false))
        );
    }

    /**
     * Static bridge used by UploadImagesCallback. The raw List is passed on as upload requests, so
     * it must hold BaseUploadReq items.
     */
    public static void doPublish(PublishPresenterImpl presenter, int requestType, String content, List images) {
        presenter.sendPublish(requestType, content, images);
    }

    /**
     * Uploads the pictures that have no upload result yet, then publishes;
     * publishes at once when every picture is already uploaded.
     */
    @Override
    public void publish(int requestType, String content, List<UploadFileCache> images) {
        // The upload dialog is shown before either branch, so it appears both while files upload
        // and when the post is published at once.
        view.showLoading(ResourceUtils.getString(R.string.uploadMessage), false).show();
        List toUpload = new ArrayList();
        for (UploadFileCache item : images) {
            // Entries that already hold a result are skipped. With three images, one of them
            // already uploaded, two files are uploaded and all three go into the final request.
            if (item.getUploadItem() == null) toUpload.add(item);
        }
        if (toUpload.size() > 0) {
            List<File> fileList = new ArrayList<>();
            for (Object each : toUpload) {
                UploadFileCache item = (UploadFileCache) each;
                fileList.add(item.getFileMedia().getFile());
            }
            uploader.uploadFiles(fileList, 5, new UploadImagesCallback(
                    this, toUpload, images, requestType, content
            ));
        } else {
            List<BaseUploadReq> req = new ArrayList<>();
            for (UploadFileCache item : images) {
                // Each entry has a result here, so each one becomes an image request in list
                // order; an empty image list publishes with an empty list.
                req.add(BaseUploadReq.buildImageUpload(item.getUploadItem()));
            }
            sendPublish(requestType, content, req);
        }
    }

    @Override
    public void onDestroy() {

    }
}

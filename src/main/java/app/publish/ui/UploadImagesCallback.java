package app.publish.ui;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.model.UploadFileCache;
import app.session.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores each finished upload on its cache entry and publishes once all uploads are done.
 */
public class UploadImagesCallback extends UploadManager.MultiUploadListener {
    public final List cacheList;
    public final List allCaches;
    public final PublishPresenterImpl presenter;
    public final String content;

    public UploadImagesCallback(PublishPresenterImpl presenter, List cacheList, List allCaches, int requestType, String content) {
        this.presenter = presenter;
        this.cacheList = cacheList;
        this.allCaches = allCaches;
        this.requestType = requestType;
        this.content = content;
    }


    public final int requestType;

    @Override
    public void onError(Throwable e) {
        // On failure the loading view is closed and a network error shown; nothing is published.
        super.onError(e);
        PublishPresenterImpl.getView(presenter).getLoadingView().dismiss();
        PublishPresenterImpl.getView(presenter).handleCode(R.string.networkError);
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        super.onSuccess(task);
        // Finds the first entry whose file matches the finished task and stores the result there.
        // With duplicate files, an entry already holding a result is skipped.
        for (Object o : cacheList) {
            UploadFileCache item = (UploadFileCache) o;
            if (item.getUploadItem() == null && task.getFile().equals(item.getFileMedia().getFile())) {
                item.setUploadItem(task);
                break;
            }
        }
    }


    @Override
    public void onAllComplete(List<UploadManager.UploadTask> taskList) {
        super.onAllComplete(taskList);
        // Built from every image, including those uploaded earlier, and kept in the order of the
        // image list.
        List req = new ArrayList();
        for (Object each : allCaches) {
            UploadFileCache item = (UploadFileCache) each;
            req.add(BaseUploadReq.buildImageUpload(item.getUploadItem()));
        }
        PublishPresenterImpl.doPublish(presenter, requestType, content, req);
    }
}

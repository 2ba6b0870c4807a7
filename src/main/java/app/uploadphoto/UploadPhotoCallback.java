/*
 * Result handler for the photo save request made after a file upload. It writes the outcome into
 * the slot's UploadFileCache and, in both success and failure, pushes the cache to the view
 * through onFileUpdated.
 */
package app.uploadphoto;

import com.obbedex.app.data.entity.v1.reg.RegUploadPhoto;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.UploadFileCache;
import app.http.ApiCallback;
import app.http.ApiException;

public class UploadPhotoCallback extends ApiCallback<RegUploadPhoto.Ret> {
    public final UploadPresenterImpl presenter;
    public final UploadFileCache cache;

    public UploadPhotoCallback(UploadPresenterImpl presenter, UploadFileCache cache) {
        this.presenter = presenter;
        this.cache = cache;
    }

    @Override
    public void onSuccess(ResultModel<RegUploadPhoto.Ret> apiResp) {
        // Only the first image info is kept; a null or empty list counts as a failed save, the
        // same status a request failure sets.
        if (apiResp.getData().getImageInfos() != null && apiResp.getData().getImageInfos().size() > 0) {
            cache.setImageInfo(apiResp.getData().getImageInfos().get(0));
            // photo saved
            cache.setStatus(UploadFileCache.STATUS_SUCCESS);
        } else {
            // saving the photo failed
            cache.setStatus(UploadFileCache.STATUS_ANALYSE_FAILED);
        }
        UploadPresenterImpl.getView(presenter).onFileUpdated(cache);
    }

    @Override
    public void onFailure(ApiException e) {
        // saving the photo failed
        cache.setStatus(UploadFileCache.STATUS_ANALYSE_FAILED);
        UploadPresenterImpl.getView(presenter).onFileUpdated(cache);
    }
}

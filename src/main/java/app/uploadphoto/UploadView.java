/*
 * Presenter contract for the upload photo screen: start uploads for given slots and send indices
 * to remove.
 */
package app.uploadphoto;

import base.ui.BasePresenter;
import com.obbedex.app.data.model.UploadFileCache;

import java.util.List;

public interface UploadView extends BasePresenter {
    void showFiles(List<UploadFileCache> files);

    void removeItems(List<Integer> indices);
}

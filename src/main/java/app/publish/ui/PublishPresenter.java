/*
 * Presenter contract for publishing, which takes the type value, the content text and the image
 * entries.
 */
package app.publish.ui;

import base.ui.BasePresenter;
import com.obbedex.app.data.model.UploadFileCache;

import java.util.List;

public interface PublishPresenter extends BasePresenter {
    void publish(int type, String content, List<UploadFileCache> images);
}

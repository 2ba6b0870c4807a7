/*
 * Picker callback created by ImagePickClickListener, which reaches the publish activity through
 * that listener.
 */
package app.publish.ui;

import com.obbedex.app.data.model.UploadFileCache;
import app.session.PictureHelper;
import com.obbedex.app.ui.activity.publish.PublishActActivity;

import java.util.List;

/**
 * Adds the picked pictures to the image list of the publish screen.
 */
public class UploadResultCallback implements PictureHelper.PictureCallback {
    public final ImagePickClickListener listener;

    public UploadResultCallback(ImagePickClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> result) {
        for (PictureHelper.MediaItem item : result) {
            // Each picked item is wrapped in a new cache entry with no upload result yet, so a
            // later publish uploads it.
            PublishActActivity.getImageAdapter(listener.activity).addData(new UploadFileCache(item));
        }
        // The state is refreshed once, after all items are added.
        PublishActActivity.refreshPublishState(listener.activity);
    }
}

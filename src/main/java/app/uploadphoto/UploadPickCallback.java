/*
 * Places photos returned by the picker into the upload grid and starts their uploads. A tapped
 * slot that held a photo gets the first picked item; otherwise each picked item fills the next
 * empty slot. The adapter is refreshed, then the changed slots go to showFiles.
 */
package app.uploadphoto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbedex.app.data.model.UploadFileCache;
import app.session.PictureHelper;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadPickCallback implements PictureHelper.PictureCallback {
    public final UploadItemLongClickListener owner;
    public final UploadFileCache cache;
    public final BaseQuickAdapter adapter;
    public UploadPickCallback(UploadItemLongClickListener owner, UploadFileCache cache, BaseQuickAdapter adapter) {
        this.owner = owner;
        this.cache = cache;
        this.adapter = adapter;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> mediaItems) {
        List<UploadFileCache> v = new ArrayList<>();
        if (cache.getFileMedia() != null) {
            // replace the photo of the tapped slot
            cache.setFileMedia(mediaItems.get(0));
            // Clearing the old task makes showFiles upload the new file instead of only re-saving
            // the previous upload.
            cache.setUploadItem(null);
            cache.setImageInfo(null);
            v.add(cache);
        } else {
            // fill the empty slots in order
            for (PictureHelper.MediaItem item : mediaItems) {
                // The list is scanned from the start for each pick: with empty slots 1 and 3, the
                // first pick fills 1 and the second, skipping it, fills 3; a pick finding no empty
                // slot is not placed.
                List<UploadFileCache> photos = UploadPhotoActivity.getPhotos(owner.activity);
                for (UploadFileCache element : photos) {
                    if (element.getFileMedia() == null) {
                        element.setFileMedia(item);
                        element.setUploadItem(null);
                        element.setImageInfo(null);
                        v.add(element);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        UploadPhotoActivity.getPresenterSecond(owner.activity).showFiles(v);
    }
}

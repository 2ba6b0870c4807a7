/*
 * Opens the photo picker when a grid slot is tapped. It works out how many photos may be picked,
 * starts the picker with the camera option, and hands the result to UploadPickCallback together
 * with the tapped slot and the adapter.
 */
package app.uploadphoto;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.data.model.UploadFileCache;
import app.session.PictureHelper;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;

import java.util.List;

public class UploadItemLongClickListener implements OnItemClickListener {
    public final UploadPhotoActivity activity;
    public UploadItemLongClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BaseQuickAdapter<UploadFileCache, ?> adapter1 = UploadPhotoActivity.getAdapter(activity);
        UploadFileCache readableCache = adapter1.getItem(position);
        int maxSelected;
        // a filled slot is replaced by one photo, otherwise every empty slot can be filled
        if (readableCache.getFileMedia() != null) {
            maxSelected = 1;
        } else {
            // Example: with six slots of which two hold photos, tapping an empty one allows four
            // picks; UploadPickCallback then places them into the empty slots in list order.
            maxSelected = 0;
            List<UploadFileCache> uploadFileCaches = UploadPhotoActivity.getPhotos(activity);
            for (UploadFileCache element : uploadFileCaches) {
                if (element.getFileMedia() == null) {
                    maxSelected++;
                }
            }
        }
        PictureHelper.openPickerWithCamera(activity,
                false,
                true,
                maxSelected,
                null, new UploadPickCallback(this, readableCache, adapter));
    }
}

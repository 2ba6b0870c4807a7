/*
 * Receives the picker result and, if at least one item came back, posts the upload on the
 * activity's list view to run 100 ms later.
 */
package app.auth.faceauth;

import app.session.PictureHelper;

import java.util.List;

public class PhotoPickCallback implements PictureHelper.PictureCallback {
    public final FaceAuthItemClickListener listener;

    public PhotoPickCallback(FaceAuthItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        // An empty result schedules nothing.
        if (list.size() > 0) {
            listener.activity.mRvContent.postDelayed(new ShowPickedPhotoTask(this, list), 100);
        }
    }
}

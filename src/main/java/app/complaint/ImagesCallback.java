package app.complaint;

import com.obbedex.app.ui.complaint.ComplaintActivity;

import app.session.PictureHelper;

import java.util.List;

public class ImagesCallback implements PictureHelper.PictureCallback {

    public final ComplaintActivity activity;

    public ImagesCallback(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> images) {
        if (images != null && images.size() > 0) {
            /* 上传图片 */
            activity.mRvContent.postDelayed(new ImagesLoadedRunnable(this, images), 200);
        }
    }
}

package app.ui.auth.commonauth.callback;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;

import java.util.List;

/**
 * Accepts a pick only when exactly one image comes back, and tags it with the submit type.
 */
public class CommonAuthSingleImageCallback implements PictureHelper.PictureCallback {
    public final CommonAuthActivity activity;

    public CommonAuthSingleImageCallback(CommonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        if (list != null && list.size() == 1) {
            // Clears any earlier upload so it is not submitted with the new image.
            CommonAuthActivity.setUploadResult(this.activity, null);
            CommonAuthActivity.setSelectedImage(this.activity, list.get(0));
            CommonAuthActivity.setUploadType(this.activity, CommonAuthActivity.getSubmitType(this.activity));
        }
        // Runs on every result, including a cancel, an empty list or more than one image.
        CommonAuthActivity.refreshStateFor(this.activity);
    }
}

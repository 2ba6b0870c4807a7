/*
 * Like CommonAuthSingleImageCallback except that the upload type is taken from defaultType. A
 * single picked item clears the earlier upload result and becomes the selected image, and the
 * state is refreshed even when nothing or several items came back.
 */
package app.ui.auth.commonauth.callback;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;

import java.util.List;

public class CommonAuthSingleImageRetryCallback implements PictureHelper.PictureCallback {
    public final CommonAuthActivity activity;

    public CommonAuthSingleImageRetryCallback(CommonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        if (list != null && list.size() == 1) {
            this.activity.uploadResult = null;
            this.activity.selectedImage = list.get(0);
            this.activity.uploadType = this.activity.defaultType;
        }
        this.activity.refreshState();
    }
}

/*
 * Picker result for the common auth screen. Exactly one picked item replaces the selected image,
 * clears any earlier upload result and sets the upload type to the activity's submitType. A null
 * list or any other count keeps the old state, yet the screen is refreshed in every case.
 */
package app.ui.auth.commonauth.callback;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;

import java.util.List;

public class CommonAuthSingleImageCallback implements PictureHelper.PictureCallback {
    public final CommonAuthActivity activity;

    public CommonAuthSingleImageCallback(CommonAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        if (list != null && list.size() == 1) {
            this.activity.uploadResult = null;
            this.activity.selectedImage = list.get(0);
            this.activity.uploadType = this.activity.submitType;
        }
        this.activity.refreshState();
    }
}

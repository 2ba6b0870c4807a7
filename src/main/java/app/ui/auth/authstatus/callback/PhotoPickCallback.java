/*
 * Receives the picture picker's result on the status screen and, when at least one item came back,
 * schedules the upload of the first one 100 ms later on the control button.
 */
package app.ui.auth.authstatus.callback;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

import java.util.List;

public class PhotoPickCallback implements PictureHelper.PictureCallback {
    public final AuthStatusActivity activity;

    public PhotoPickCallback(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        // An empty result does nothing: no upload and no message.
        if (list.size() > 0) {
            // Upload the first picked photo after a short delay
            activity.mBtnCtrl.postDelayed(new PhotoListRunnable(this, list), 100L);
        }
    }
}

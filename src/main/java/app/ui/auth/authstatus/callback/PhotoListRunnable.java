/*
 * Deferred step of a photo pick: it runs from the control button's message queue and uploads the
 * file of the first picked item.
 */
package app.ui.auth.authstatus.callback;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

import java.util.List;

public class PhotoListRunnable implements Runnable {
    public final PhotoPickCallback pickCallback;
    public final List photos;

    public PhotoListRunnable(PhotoPickCallback pickCallback, List photos) {
        this.pickCallback = pickCallback;
        this.photos = photos;
    }

    @Override
    public void run() {
        // Expects a non-empty list of MediaItem; PhotoPickCallback only posts this when the size
        // is above zero.
        pickCallback.activity.uploadFace(((PictureHelper.MediaItem) photos.get(0)).getFile());
    }
}

/*
 * A Runnable that PhotoPickCallback posts. It uploads the first picked file through the activity's
 * face-auth presenter.
 */
package app.auth.faceauth;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;

import java.util.List;

public class ShowPickedPhotoTask implements Runnable {
    public final PhotoPickCallback owner;
    public final List photos;

    public ShowPickedPhotoTask(PhotoPickCallback owner, List photos) {
        this.owner = owner;
        this.photos = photos;
    }

    @Override
    public void run() {
        // Only the first item is used. The raw List is cast, so it must hold
        // PictureHelper.MediaItem entries and must not be empty.
        owner.listener.activity.presenter
                .uploadPhoto(((PictureHelper.MediaItem) photos.get(0)).getFile());
    }
}

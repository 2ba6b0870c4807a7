/*
 * Receives the gallery selection from PictureSelector and converts each LocalMedia into a
 * MediaItem with the file the app should read. The full list, possibly empty, goes to the
 * PictureCallback, and a cancelled pick calls nothing.
 */
package app.session;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureResultHandler implements OnResultCallbackListener<LocalMedia> {

    public final PictureHelper.PictureCallback callback;

    public PictureResultHandler(PictureHelper.PictureCallback pictureCallback) {
        callback = pictureCallback;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        List<PictureHelper.MediaItem> items = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (LocalMedia media : result) {
                // Prefers the compressed file; without one it takes the original, then the crop,
                // then the copied Q path on Android Q and later, else the plain path. Example: a
                // compressed image below Q still yields the compress path.
                items.add(PictureHelper.MediaItem.of(media, media.isCompressed() ? new File(media.getCompressPath())
                        : media.isOriginal() ? new File(media.getOriginalPath())
                        : media.isCut() ? new File(media.getCutPath())
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new File(media.getAndroidQToPath())
                        : new File(media.getPath())));
            }
        }
        callback.onResult(items);
    }

    @Override
    public void onCancel() {
    }
}

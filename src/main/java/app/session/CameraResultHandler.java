/*
 * Receives the camera capture result from PictureSelector and turns each LocalMedia into a
 * PictureHelper.MediaItem. Each item pairs the LocalMedia with the file the app should read, and
 * the whole list goes to the stored PictureCallback. Cancelling is ignored, so the callback only
 * hears about completed captures.
 */
package app.session;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CameraResultHandler implements OnResultCallbackListener<LocalMedia> {

    public final PictureHelper.PictureCallback callback;

    public CameraResultHandler(PictureHelper.PictureCallback pictureCallback) {
        callback = pictureCallback;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        List<PictureHelper.MediaItem> items = new ArrayList<>();
        // A null or empty result still reaches the callback, as an empty list.
        if (result != null && result.size() > 0) {
            // First match wins: compressed, then original, then cropped, then the copied Q path on
            // Android Q and later, else the raw path.
            for (LocalMedia media : result) {
                // 如果压缩了，以压缩路径为准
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

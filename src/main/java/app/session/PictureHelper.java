/*
 * Wraps PictureSelector for image picking. openPicker and openPickerWithCamera open the gallery
 * with a fixed setup: portrait, WeChat style, Glide engine, compression and no GIFs. openCamera2
 * opens the camera instead. Results come back through PictureResultHandler or CameraResultHandler,
 * which choose one readable file per image and wrap it with its LocalMedia in a MediaItem for the
 * PictureCallback.
 */
package app.session;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import app.imageloader.GlideImageEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureHelper {

    public interface PictureCallback {
        /**
         * @param items items中，file为实际读取得到的文件，media为原始返回的文件
         */
        void onResult(List<MediaItem> items);
    }

    /**
     * Pairs the selector's LocalMedia with the file chosen from it; the file passed to of may be
     * the compressed, original, cropped, Q or raw path.
     */
    public static class MediaItem {
        public LocalMedia media;
        public File file;

        public static MediaItem of(LocalMedia localMedia, File compressed) {
            MediaItem item = new MediaItem();
            item.media = localMedia;
            item.file = compressed;
            return item;
        }

        public File getFile() {
            return file;
        }
    }

    /**
     * Same as openPickerWithCamera without the camera entry.
     */
    public static void openPicker(Activity activity, boolean original, int maxCnt, List<LocalMedia> current, PictureCallback callback) {
        openPickerWithCamera(activity, original, false, maxCnt, current, callback);
    }

    public static void openPickerWithCamera(Activity activity, boolean original, boolean showCam, int maxCnt, List<LocalMedia> current, PictureCallback callback) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCnt) // 最大图片选择数量
                .imageEngine(GlideImageEngine.getInstance()) // 图片加载引擎
                .isOriginalImageControl(original) // 是否原图控制
                .isCamera(showCam)
                .isWeChatStyle(true) // 微信风格
                .isAndroidQTransform(true) // 开启Android Q版本的图片兼容处理
                .selectionData(current) // 当前已选中的图片
                .isCompress(true) // 是否压缩
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isGif(false) // 是否显示gif图片
                .minimumCompressSize(800) // 最小压缩大小
                .compressQuality(90);
        // Only a limit of exactly one switches to single-select mode; any other count keeps the
        // library's default mode.
        if (maxCnt == 1) {
            model.selectionMode(PictureConfig.SINGLE); // 单选
        }
        model.forResult(new PictureResultHandler(callback));
    }

    /**
     * Opens the camera for one photo, with its result handled by CameraResultHandler.
     */
    public static void openCamera2(Activity activity, PictureCallback callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .forResult(new CameraResultHandler(callback));
    }
}

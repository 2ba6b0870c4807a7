/*
 * Reacts to the end of a picture download. Either outcome hides the loading layout and clears the
 * activity's loading flag, then success reloads the image and failure shows a load-error message.
 * Progress updates are ignored.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

//	=============显示照片下载结果回调=============

public class PictureDownloadCallback implements V2TIMDownloadCallback {
    public final WatchMessagePictureActivity activity;

    public PictureDownloadCallback(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

    }

    @Override
    public void onError(int code, String desc) {
        activity.loadingLayout.setVisibility(View.GONE);
        // Cleared on both paths so the activity does not stay in its loading state after an error.
        WatchMessagePictureActivity.setLoading(activity, false);
        activity.handleCode(R.string.load_picture_error);
    }

    @Override
    public void onSuccess() {
        activity.loadingLayout.setVisibility(View.GONE);
        WatchMessagePictureActivity.setLoading(activity, false);
        WatchMessagePictureActivity.reloadImage(activity);
    }
}

/*
 * Makes a single tap on the picture leave the viewer, going through the activity's own back
 * navigation rather than finishing the activity directly.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;

//	=============照片查看界面点击事件================

public class PictureClickListener implements View.OnClickListener {
    public final WatchMessagePictureActivity activity;

    public PictureClickListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}

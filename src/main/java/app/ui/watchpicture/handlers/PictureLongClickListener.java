/*
 * Opens the save dialog when the picture is long-pressed.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;

//	=============照片长按事件================

public class PictureLongClickListener implements View.OnLongClickListener {
    public final WatchMessagePictureActivity activity;

    public PictureLongClickListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showSaveDialog();
        // Returning true consumes the long press, so no click is delivered when the finger lifts.
        return true;
    }
}

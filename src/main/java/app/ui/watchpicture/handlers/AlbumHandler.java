/*
 * Handles the message that ends viewing of the album item held by the activity. When both a
 * current view holder and a current file are set, it marks the album with status 3, posts it on
 * the default EventBus, deletes the file, hides the time view, refreshes the holder and clears the
 * file. Whenever a holder is set, the holder is then cleared and the loading view cancelled, so
 * one message handles one viewing.
 */
package app.ui.watchpicture.handlers;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obbedex.app.adapter.WatchAlbumAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import app.model.AlbumHolder;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;
import com.obbedex.app.util.FileUtils;

import java.io.File;

public class AlbumHandler extends Handler {

    public final WatchAlbumActivity activity;

    public AlbumHandler(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Drops every other pending message and callback on this handler, so several queued
        // messages run this cleanup only once.
        removeCallbacksAndMessages(null);

        // With no current holder nothing is done, not even cancelling the loading view.
        if (WatchAlbumActivity.getCurrentViewHolder(this.activity) != null) {
            if (WatchAlbumActivity.getCurrentFile(this.activity) != null) {
                AlbumRet currentAlbum = WatchAlbumActivity.getCurrentViewHolder(this.activity)
                        .getCurrentAlbum();
                if (currentAlbum != null) {
                    currentAlbum.setStatus(3);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AlbumHolder(currentAlbum));
                }
                FileUtils.deleteFile(WatchAlbumActivity.getCurrentFile(this.activity));

                this.activity.mTimeView.setVisibility(View.GONE);
                WatchAlbumActivity.getCurrentViewHolder(this.activity).refresh();
                WatchAlbumActivity.setCurrentFile(this.activity, (File) null);
            }
            WatchAlbumActivity.setCurrentViewHolder(this.activity, (WatchAlbumAdapter.ViewHolder) null);
            this.activity.getLoadingView().cancel();
        }
    }
}

/*
 * Closes the album screen when an item in the list it is registered on is clicked. Any position
 * calls finishAfterTransition, which runs the exit transition before the activity finishes.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

public class AlbumBackClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final WatchAlbumActivity activity;

    public AlbumBackClickListener(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.activity.finishAfterTransition();
    }
}

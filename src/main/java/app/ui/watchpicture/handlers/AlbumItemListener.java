/*
 * Reacts to taps and long presses on album items. A tap sends message 0 to the activity's handler.
 * A long press hands the holder to the activity only when the album's type and status allow it.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.adapter.WatchAlbumAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

public class AlbumItemListener implements WatchAlbumAdapter.OnAlbumItemListener {

    public final WatchAlbumActivity activity;

    public AlbumItemListener(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(WatchAlbumAdapter.ViewHolder viewHolder,
                            View view, int position) {
        WatchAlbumActivity.getHandler(this.activity).sendEmptyMessage(0);
    }

    @Override
    public void onItemLongPress(WatchAlbumAdapter.ViewHolder viewHolder,
                                View view, int position) {
        AlbumRet currentAlbum = viewHolder.getCurrentAlbum();
        if (currentAlbum != null) {
            // Type 2 qualifies unless its status is 3, and any other type qualifies only at status
            // 2. For example, type 2 with status 1 updates, while type 1 with status 1 does
            // nothing.
            if (currentAlbum.getType() == 2) {
                if (currentAlbum.getStatus() != 3) {
                    WatchAlbumActivity.updateViewHolder(this.activity, viewHolder);
                }
            } else {
                if (currentAlbum.getStatus() == 2) {
                    WatchAlbumActivity.updateViewHolder(this.activity, viewHolder);
                }
            }
        }
    }
}

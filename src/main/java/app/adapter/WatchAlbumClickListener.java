/*
 * Forwards a click on an album photo to the drag helper of the holder's outer adapter, passing
 * that outer adapter, the holder's photo view and the holder's adapter position. When the outer
 * adapter has no drag helper, the click does nothing.
 */
package app.adapter;

import android.view.View;

import com.obbedex.app.adapter.WatchAlbumAdapter;

/**
 * 点击
 *
 */
public class WatchAlbumClickListener implements View.OnClickListener {
    public final WatchAlbumAdapter.ViewHolder holder;
    public final WatchAlbumAdapter adapter;

    public WatchAlbumClickListener(WatchAlbumAdapter.ViewHolder holder, WatchAlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 点击事件触发时，将事件派发出去
        if (WatchAlbumAdapter.getDragHelper(holder.outer) != null) {
            // The position is read when the click happens, so it matches where the item sits at
            // that moment rather than when the listener was created.
            WatchAlbumAdapter.getDragHelper(holder.outer).onItemClick(holder.outer, holder.photoView, holder.getAdapterPosition());
        }
    }
}

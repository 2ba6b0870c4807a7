/*
 * Turns gestures on an album photo into callbacks on the outer WatchAlbumAdapter. A long press on
 * an album whose type has bit 0x02 set raises the holder's flagged state, stops the parent from
 * intercepting touches and notifies the item listener. A single tap goes to the drag helper as a
 * click. WatchAlbumTouchListener reads and clears the flag when the finger lifts, so the two
 * listeners work as a pair.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.obbedex.app.adapter.WatchAlbumAdapter;

/**
 * 手势，处理长按、点击
 *
 */
public class WatchAlbumGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WatchAlbumAdapter.ViewHolder holder;
    public final WatchAlbumAdapter adapter;

    public WatchAlbumGestureListener(WatchAlbumAdapter.ViewHolder holder, WatchAlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Types 2 and 3 pass this bit test; types 0 and 1 are ignored. getCurrentAlbum is
        // dereferenced directly, and when events arrive through WatchAlbumTouchListener, that
        // listener returns before feeding the detector whenever the album is null.
        if ((holder.getCurrentAlbum().getType() & 0x02) == 2) {
            // Raised before the listener is called, so the lift that ends this press is reported
            // as the end of a long press.
            holder.flagged.set(true);
            // 长按期间禁止父控件拦截触摸事件
            ViewParent parent = holder.photoView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (WatchAlbumAdapter.getItemListener(holder.outer) != null) {
                WatchAlbumAdapter.getItemListener(holder.outer).onItemLongPress(holder, holder.photoView, holder.getAdapterPosition());
            }
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // 点击事件触发时，将事件派发出去
        if (WatchAlbumAdapter.getDragHelper(holder.outer) != null) {
            WatchAlbumAdapter.getDragHelper(holder.outer).onItemClick(holder.outer, holder.photoView, holder.getAdapterPosition());
        }
        // Returns true to consume the tap, whether or not a drag helper handled it.
        return true;
    }
}

/*
 * Routes touch events on an album photo either to the photo view's attacher or to a gesture
 * detector, depending on the current album's type and status. Albums of type 0, and type-1 albums
 * with status 2 or 3, get the attacher's normal handling. Every other album goes to the detector,
 * whose long-press and tap callbacks are in WatchAlbumGestureListener. On lift or cancel, this
 * listener allows parent interception again and, if a long press raised the holder's flag, reports
 * an item click and clears the flag.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.obbedex.app.adapter.WatchAlbumAdapter;

import androidx.core.view.GestureDetectorCompat;

/**
 * 手势处理动作
 *
 */
public class WatchAlbumTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat detector;
    public final WatchAlbumAdapter.ViewHolder holder;
    public final WatchAlbumAdapter adapter;

    public WatchAlbumTouchListener(WatchAlbumAdapter.ViewHolder holder, WatchAlbumAdapter adapter, GestureDetectorCompat detector) {
        this.holder = holder;
        this.adapter = adapter;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With no album, every event is consumed and dropped, so neither the attacher nor the
        // detector sees it.
        if (holder.getCurrentAlbum() == null) {
            return true;
        }
        // && binds tighter than ||, so this reads as: type 0, or (type 1 and status 3 or 2). For
        // example, type 1 with status 1 and any type-2 album both go to the detector.
        if (holder.getCurrentAlbum().getType() == 0
                || holder.getCurrentAlbum().getType() == 1 && (holder.getCurrentAlbum().getStatus() == 3 || holder.getCurrentAlbum().getStatus() == 2)) {
            return holder.photoView.getAttacher().onTouch(view, event);
        } else {
            // The detector must see every event of the gesture, including the final up, before the
            // lift handling below runs.
            detector.onTouchEvent(event);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // 手指离开屏幕，允许父控件重新拦截触摸事件
                    ViewParent parent = holder.photoView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    // 手指离开屏幕，如果长按事件被触发那么表示事件处理完毕
                    if (holder.flagged.get()) {
                        if (WatchAlbumAdapter.getItemListener(holder.outer) != null) {
                            WatchAlbumAdapter.getItemListener(holder.outer).onItemClick(holder, holder.photoView, holder.getAdapterPosition());
                        }
                        holder.flagged.set(false);
                    }
                    break;
                }
            }
        }
        // Always consumes the event, so the view's own touch handling never runs on the detector
        // path.
        return true;
    }
}

/*
 * Opens the full-screen album viewer when an image inside an activity row is clicked. The picture
 * list is read from the holder's current activity at click time, not when the listener is created.
 * The clicked position becomes the starting index, and the holder's actions-hidden flag is passed
 * along.
 */
package app.adapter;

import android.view.View;

import com.obbedex.app.adapter.ActivityAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ActivityImageClickListener implements OnItemClickListener {
    public final ActivityAdapter.ViewHolder holder;

    public ActivityImageClickListener(ActivityAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        List<AlbumRet> picURLs = ActivityAdapter.ViewHolder.getActive(holder).getPicURLs();
        // 打开大图浏览，从点击的图片开始
        WatchAlbumActivity.start(view.getContext(), picURLs, i, ActivityAdapter.ViewHolder.isActionsHidden(holder));
    }
}

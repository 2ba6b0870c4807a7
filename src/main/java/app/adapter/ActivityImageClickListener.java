package app.adapter;

import android.view.View;

import com.obbedex.app.adapter.ActivityAdapter;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

import d.f.a.a.a.c.g_2;
import d.f.a.a.a.f_2;

import java.util.List;

public class ActivityImageClickListener implements g_2 {
    public final ActivityAdapter.ViewHolder holder;

    public ActivityImageClickListener(ActivityAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(f_2<?, ?> adapter, View view, int i) {
        // Opens the viewer at index i with the whole picture list and the holder's actions-hidden
        // setting.
        List<AlbumRet> picURLs = ActivityAdapter.ViewHolder.getActive(holder).getPicURLs();
        // 打开大图浏览，从点击的图片开始
        WatchAlbumActivity.start(view.getContext(), picURLs, i, ActivityAdapter.ViewHolder.isActionsHidden(holder));
    }
}

package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

/**
 * Any click passed in closes the screen and runs the exit transition.
 */
public class AlbumBackClickListener implements d.f.a.a.a.c.g_2 {

    public final WatchAlbumActivity activity;

    public AlbumBackClickListener(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.a.a.a.f_2<?, ?> adapter, View view, int position) {
        this.activity.finishAfterTransition();
    }
}

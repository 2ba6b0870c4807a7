package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

public class AlbumChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final WatchAlbumActivity activity;

    public AlbumChildClickListener(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only the apply button reacts. position indexes the activity's album list, so that list
        // must match the adapter's order.
        if (view.getId() == R.id.tv_extra_text) {
            AlbumPresenter presenter = WatchAlbumActivity.getPresenter(this.activity);
            presenter.deleteAlbum((AlbumRet) WatchAlbumActivity.getAlbumList().get(position));
        }
    }
}

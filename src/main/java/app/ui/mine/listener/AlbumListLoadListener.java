/*
 * Receives picked media from PictureHelper and posts it on the album RecyclerView with a 100 ms
 * delay, so uploadSelectedPictures runs later on the UI thread.
 */
package app.ui.mine.listener;

import app.session.PictureHelper;
import com.obbedex.app.ui.mine.MineFragment;

import java.util.List;

public class AlbumListLoadListener implements PictureHelper.PictureCallback {
    public final MineFragment fragment;

    public AlbumListLoadListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        fragment.mRvAlbum.postDelayed(new AlbumListUpdater(this, list), 100);
    }
}

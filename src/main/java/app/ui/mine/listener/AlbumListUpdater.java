/*
 * Runnable posted by AlbumListLoadListener that passes the picked media list to the fragment's
 * uploadSelectedPictures once the post delay has passed.
 */
package app.ui.mine.listener;

import com.obbedex.app.ui.mine.MineFragment;

import java.util.List;

public class AlbumListUpdater implements Runnable {
    public final AlbumListLoadListener owner;
    public final List list;

    public AlbumListUpdater(AlbumListLoadListener owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.fragment.uploadSelectedPictures(list);
    }
}

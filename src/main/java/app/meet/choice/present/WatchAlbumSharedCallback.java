/*
 * Supplies the card's album image as the shared element when the album viewer's transition maps
 * its shared elements.
 */
package app.meet.choice.present;

import android.view.View;

import androidx.core.app.SharedElementCallback;

import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;
import com.obbedex.app.weiget.MeetCardView2;

import java.util.List;
import java.util.Map;

public class WatchAlbumSharedCallback extends SharedElementCallback {
    public final AlbumClickListener listener;
    public final MeetCardView2 cardView;

    public WatchAlbumSharedCallback(AlbumClickListener listener, MeetCardView2 cardView) {
        this.listener = listener;
        this.cardView = cardView;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);
        // A startPosition of -1 means no mapping is pending, and it is reset after one use; with
        // startPosition 2, only the first call maps item 2 and later calls keep super's mapping.
        if (WatchAlbumActivity.startPosition >= 0) {
            View view = cardView.getAlbumItemView(WatchAlbumActivity.startPosition);
            WatchAlbumActivity.startPosition = -1;
            if (view != null)
                sharedElements.put(WatchAlbumActivity.sharedElementName, view);
        }
    }
}

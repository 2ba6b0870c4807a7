/*
 * Maps the shared element name to the pager view tagged with the static start position, so the
 * transition uses the page currently shown. If no view carries that tag, the map is left as it is.
 */
package app.ui.watchpicture.handlers;

import android.view.View;

import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

import java.util.List;
import java.util.Map;

public class AlbumSharedElementCallback extends androidx.core.app.SharedElementCallback {

    public final WatchAlbumActivity activity;

    public AlbumSharedElementCallback(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapSharedElements(List<String> names,
                  Map<String, View> sharedElements) {
        View currentView = activity.mVpContent.findViewWithTag(WatchAlbumActivity.startPosition);
        if (currentView != null) {
            sharedElements.put(WatchAlbumActivity.sharedElementName, currentView);
        }
    }
}

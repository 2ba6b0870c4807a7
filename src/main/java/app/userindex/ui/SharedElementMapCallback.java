/*
 * Remaps the shared element of an activity transition to the album cell at
 * WatchAlbumActivity.startPosition. That static field is shared with the album viewer and holds -1
 * when no position is pending.
 */
package app.userindex.ui;

import android.app.SharedElementCallback;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;
import com.obbedex.app.R;

import java.util.List;
import java.util.Map;

public class SharedElementMapCallback extends SharedElementCallback {

    public final UserIndexActivity activity;

    public SharedElementMapCallback(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);
        // A negative startPosition leaves the default mapping from super untouched.
        if (WatchAlbumActivity.startPosition >= 0) {
            //Locate the ViewHolder for the clicked position.
            RecyclerView.ViewHolder selectedViewHolder = activity.mRvAlbum.findViewHolderForAdapterPosition(
                    WatchAlbumActivity.startPosition);

            // The position is reset to -1 right after use, so a later mapping cannot reuse a stale
            // position. If that cell is not laid out, the holder is null and the default mapping
            // stays.
            WatchAlbumActivity.startPosition = -1;
            if (selectedViewHolder == null) {
                return;
            }
            //Map the shared element name to the child ImageView.
            sharedElements.put(WatchAlbumActivity.sharedElementName,
                    selectedViewHolder.itemView.findViewById(R.id.iv_photo));
        }
    }
}

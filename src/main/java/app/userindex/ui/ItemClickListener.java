/*
 * Opens the album viewer when a photo in the profile's album list is tapped. It passes the user's
 * images, the tapped position, whether the profile is the user's own, and the tapped cell's
 * iv_photo view. That is the same view SharedElementMapCallback maps.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;
import com.obbedex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {

    public final UserIndexActivity activity;

    public ItemClickListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WatchAlbumActivity.startFromActivity(activity, UserIndexActivity.getUserInfo(activity).getImages(), position, UserIndexActivity.checkIsSelf(activity), view.findViewById(R.id.iv_photo));
    }
}

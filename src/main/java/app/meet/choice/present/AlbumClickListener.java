/*
 * Opens the album viewer when a card's album image is clicked, then ties the activity's exit
 * shared-element mapping to that card.
 */
package app.meet.choice.present;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import app.session.UserCache;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;
import com.obbedex.app.weiget.MeetCardView2;

import java.util.List;

public class AlbumClickListener implements MeetCardView2.OnAlbumClickListener {
    public final ChoicenessAdapter presenter;

    public AlbumClickListener(ChoicenessAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAlbumClick(MeetCardView2 item, UserIndexRet profile,
                             ImageView view, List<AlbumRet> album, int position) {
        GetUserBaseInfo.Ret user;
        // The last flag before view is true only when a cached profile exists and its user id
        // equals the card's id; with no cached profile the id is never read.
        WatchAlbumActivity.startFromFragment(presenter.fragment, album, position,
                (user = UserCache.getUserProfile()) != null
                        && user.getUserId().equals(profile.getId()), view);
        FragmentActivity activity;
        // Skipped when the fragment is not attached to an activity.
        if ((activity = presenter.fragment.getActivity()) != null) {
            activity.setExitSharedElementCallback(new WatchAlbumSharedCallback(this, item));
        }
    }
}

/*
 * Handles taps on child views inside system message rows, and only messages of type 2 react.
 * Accept and reject send a photo apply state through the presenter, portrait and nickname open the
 * sender's user page, and the cover opens a one-photo album viewer. Any other child id falls
 * through the switch with no effect.
 */
package app.ui.message.system;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import app.session.UserCache;
import com.obbedex.app.ui.message.SystemMessageActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

import java.util.Collections;
import java.util.List;

public class SystemMessageItemClickListener implements OnItemChildClickListener {

    private final SystemMessageActivity activity;

    public SystemMessageItemClickListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter simpleAdapter, View view, int position) {
        MsgList.Ret ret = SystemMessageActivity.getAdapter(activity).getItem(position);
        // Rows of any other type ignore every child click.
        if (ret.getType() == 2) {
            switch (view.getId()) {
                // Accept and reject both call applyPhoto on the tapped item, with state 2 (agreed)
                // and -1 (ignored) respectively. Each goes through its own presenter accessor.
                case R.id.tv_accept:
                    SystemMessageActivity.getPresenter(activity).applyPhoto(
                            SystemMessageActivity.getAdapter(activity).getItem(position), 2);
                    break;
                case R.id.tv_reject:
                    SystemMessageActivity.getSecondaryPresenter(activity).applyPhoto(
                            SystemMessageActivity.getAdapter(activity).getItem(position), -1);
                    break;
                case R.id.iv_portrait:
                case R.id.tv_nickname:
                    // The message's data source is used as the id of the user page to open.
                    UserIndexActivity.start(SystemMessageActivity.getContext(activity), ret.getDataSource(), view);
                    break;
                case R.id.iv_cover:
                    // The tapped message is stored on the activity before the album viewer opens.
                    SystemMessageActivity.setSelectedMessage(activity, ret);
                    // Builds a single album entry from the album apply extra, using its id, type
                    // and status, with the extra source as the URL.
                    AlbumRet albumRet = new AlbumRet();
                    albumRet.setId(ret.getExtraAsAlbumApply().getId());
                    albumRet.setType(ret.getExtraAsAlbumApply().getType());
                    albumRet.setStatus(ret.getExtraAsAlbumApply().getStatus());
                    albumRet.setUrl(ret.getExtraAsAlbumApply().getExtraSource());
                    List<AlbumRet> albumRetList = Collections.singletonList(albumRet);
                    // Opens the one-entry list at index 0; the boolean is true only when the
                    // cached user's id equals the album owner's uid.
                    WatchAlbumActivity.startFromActivity(activity, albumRetList, 0, UserCache.getUser().getUserId().equals(ret.getExtraAsAlbumApply().getUid()), view);
                    break;
            }
        }
    }
}

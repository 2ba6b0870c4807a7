/*
 * Child-click handler for browsed-history rows: it fetches the entry at the clicked position, then
 * acts on the tapped child. It either super-likes that user through the activity's presenter or
 * opens a chat with them.
 */
package app.likes;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.ui.browsedhistory.BrowsedHistoryActivity;
import com.obbedex.app.ui.chat.ChatActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BrowsedItemClickListener implements OnItemChildClickListener {

    public final BrowsedHistoryActivity activity;

    public BrowsedItemClickListener(BrowsedHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // The entry is looked up before the switch, so a click on any other child id still indexes
        // the list and then does nothing.
        GetLikeList.Ret item = BrowsedHistoryActivity.getItems(activity).get(position);
        switch (viewId) {
            case R.id.super_btn:
                ((LikeListView) BrowsedHistoryActivity.getPresenter(activity)).superLike(item);
                break;
            case R.id.chat_btn:
                // The chat is keyed by the entry's user id, with its nickname and photo passed
                // along.
                ChatModel chatModel = new ChatModel(item.getUserId(), item.getNickName(), item.getPhoto());
                ChatActivity.start(BrowsedHistoryActivity.getHostContext(activity), chatModel);
                break;
        }
    }
}

/*
 * Row-click handler for the browsed-history list. It takes the entry at the clicked position and
 * opens that user's index page, passing the activity's app context, the user id and the clicked
 * row view.
 */
package app.likes;

import android.view.View;

import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.ui.browsedhistory.BrowsedHistoryActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class UserIndexClickListener implements OnItemClickListener {

    public final BrowsedHistoryActivity activity;

    public UserIndexClickListener(BrowsedHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<GetLikeList.Ret> items = BrowsedHistoryActivity.getItems(activity);
        // Throws if position is outside the activity's list.
        GetLikeList.Ret ret = items.get(position);
        UserIndexActivity.start(BrowsedHistoryActivity.getAppContext(activity), ret.getUserId(), view);
    }
}

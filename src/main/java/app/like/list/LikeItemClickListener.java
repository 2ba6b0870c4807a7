/*
 * Opens the user page for a tapped row of the liked-users list. The user id comes from the
 * activity's adapter at the tapped position, and the tapped view is passed along to
 * UserIndexActivity.start.
 */
package app.like.list;

import android.view.View;

import com.obbedex.app.ui.likelist.LikeListActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class LikeItemClickListener implements OnItemClickListener {
    public final LikeListActivity activity;

    public LikeItemClickListener(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is passed straight to getItem, so it must index the adapter's current data.
        UserIndexActivity.start(
                this.activity.context,
                this.activity.adapter.getItem(position).getUserId(),
                view
        );
    }
}

/*
 * Opens the user page for a tapped meet list item. The user id is read from the fragment's adapter
 * at the tapped position, and the tapped view is passed along with the fragment's context.
 */
package app.ui.meet.meetlist.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.ui.meet.meetlist.MeetListFragment;
import com.obbedex.app.ui.userindex.UserIndexActivity;

public class MeetListItemClickListener implements OnItemClickListener {

    private final MeetListFragment fragment;

    public MeetListItemClickListener(MeetListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserIndexActivity.start(MeetListFragment.contextOf(fragment),
                MeetListFragment.adapterOf(fragment).getItem(position).getId(),
                view);
    }
}

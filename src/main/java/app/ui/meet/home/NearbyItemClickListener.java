/*
 * Opens the user page for a tapped nearby item. The adapter's position indexes the fragment's own
 * item list, so that list must stay in the same order as the adapter's data. The item's id and the
 * tapped view go to UserIndexActivity.start.
 */
package app.ui.meet.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.ui.meet.nearby.NearbyFragment;
import com.obbedex.app.ui.userindex.UserIndexActivity;

public class NearbyItemClickListener implements OnItemClickListener {

    private final NearbyFragment fragment;

    public NearbyItemClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        HomeList.Ret item = NearbyFragment.itemsOf(fragment).get(position);

        UserIndexActivity.start(NearbyFragment.contextOf(fragment),
                item.getId(),
                view);
    }
}

/*
 * Opens a user's index screen when a row of the active list is tapped, using the row position to
 * find the item and its user ID.
 */
package app.activelist;

import android.view.View;

import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import com.obbedex.app.ui.contact.active.ActiveListActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ActiveListItemClickListener implements OnItemClickListener {

  public final ActiveListActivity activity;

  public ActiveListItemClickListener(ActiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {

    // The item comes from the activity's own adapter, not from the adapter argument passed in.
    ActiveCtrlList.Ret active = ActiveListActivity.getAdapter(activity).getItem(position);
    // The tapped view is handed to the start call together with the activity's context and the
    // item's user ID.
    UserIndexActivity.start(ActiveListActivity.getContext(activity), active.getUserID(), view);
  }

}

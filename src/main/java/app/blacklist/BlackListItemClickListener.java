/*
 * Child-click handler for blacklist rows: it looks up the entry at the clicked position in the
 * activity's list and has the activity open the remove dialog for that entry.
 */
package app.blacklist;

import android.view.View;

import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.ui.blacklist.BlackListActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BlackListItemClickListener implements OnItemChildClickListener {

    public final BlackListActivity activity;

    public BlackListItemClickListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position must be a valid index in the activity's list, or get throws.
        GetBlackList.Ret blackUser = BlackListActivity.getBlackList(activity).get(position);
        BlackListActivity.launchRemoveDialog(activity, blackUser);
    }
}

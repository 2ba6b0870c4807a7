package app.blacklist;

import android.view.View;

import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.ui.blacklist.BlackListActivity;

import d.f.a.a.a.c.e_2;
import d.f.a.a.a.f_2;

/**
 * Opens the remove dialog for the tapped black list entry.
 */
public class BlackListItemClickListener implements e_2 {

    public final BlackListActivity activity;

    public BlackListItemClickListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 adapter, View view, int position) {
        // position indexes the activity's list, so that list must match the adapter's order and
        // size.
        GetBlackList.Ret blackUser = BlackListActivity.getBlackList(activity).get(position);
        BlackListActivity.launchRemoveDialog(activity, blackUser);
    }
}

/*
 * Handles a tap on an auth list row. It reads the entry from the activity's authList at the tapped
 * position and routes on whether that entry already has a user auth.
 */
package app.auth.list;

import android.view.View;

import com.obbedex.app.data.entity.v1.reg.RegAuthList;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.ui.auth.authinfo.AuthInfoActivity;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthInfoActivity;

/**
 * Shows the existing auth of an item, or starts the auth flow when there is none.
 */
public class AuthListItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final AuthListActivity activity;

    public AuthListItemClickListener(AuthListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This reads from the activity's list, not from the adapter argument, so the position must
        // index the same list the adapter shows.
        RegAuthList.AuthInfo item = activity.authList.get(position);
        if (item.getUserAuth() != null)
        {
            // Entries whose id equals AuthType.YZ's value open the face auth screen with only the
            // user auth; other types open the general info screen with the whole entry.
            if (item.getId() == AuthType.YZ.value())
                FaceAuthInfoActivity.start(activity.context, item.getUserAuth());
            else
                AuthInfoActivity.start(activity.context, item);
        }
        else
        item.goAuth(activity.context);
    }
}

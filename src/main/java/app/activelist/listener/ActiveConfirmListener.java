/*
 * Dialog click handler that closes the dialog and asks the list fragment's presenter to delete the
 * held activity, whichever button index was pressed.
 */
package app.activelist.listener;

import android.content.DialogInterface;


import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.ui.activity.list.ActivityListFragment;

public class ActiveConfirmListener implements DialogInterface.OnClickListener {


    public final ActivityListFragment fragment;
    public final ActiveList.Ret item;

    public ActiveConfirmListener(ActivityListFragment fragment, ActiveList.Ret item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ActivityListFragment.getPresenter(fragment).deleteActivity(item);
    }
}

/*
 * Handles the fragment's action menu for one activity by the index of the entry clicked, closing
 * the dialog first.
 */
package app.activelist.listener;

import android.content.DialogInterface;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.ui.activity.list.ActivityListFragment;
import com.obbedex.app.ui.complaint.ComplaintActivity;

public class ComplaintDialogListener implements DialogInterface.OnClickListener {
    public final ActivityListFragment fragment;
    public final ActiveList.Ret item;

    public ComplaintDialogListener(ActivityListFragment fragment, ActiveList.Ret item) {

        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index 0 files a complaint against the item's author, and index 1 asks for delete
        // confirmation. Any other index only dismisses.
        switch (which) {
            case 0:
                ComplaintActivity.start(ActivityListFragment.getActivityContext(fragment), item.getUserID());
                break;
            case 1:
                ActivityListFragment.showDeleteConfirm(fragment,item);
                break;
        }
    }
}

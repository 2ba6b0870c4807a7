/*
 * Handles child-view clicks in the user's own activity list. The more button opens a bottom sheet
 * with a single delete entry at index 0, and DeleteConfirmListener handles the click on that
 * entry. The like button only shows a message, because these activities belong to the current
 * user.
 */
package app.pelvodex.listener;

import android.content.DialogInterface;
import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;

import app.ui.dialog.MenuBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class PelvoDexItemClickListener implements OnItemChildClickListener {

    public final PelvoDexActivity activity;
    public PelvoDexItemClickListener(PelvoDexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_action_more:
                // The item is read only in this branch, from the activity's data list at the
                // clicked position.
                UserActiveList.Ret item = PelvoDexActivity.getDataList(activity).get(position);
                MenuBottomSheetDialog.Builder builder = new MenuBottomSheetDialog.Builder(PelvoDexActivity.getActivityContext(activity));
                // Id 0 must match the index that DeleteConfirmListener treats as delete.
                builder.addItem(0, R.mipmap.delete, R.string.delete);
                DialogInterface.OnClickListener listener = new DeleteConfirmListener(this,item);
                builder.setOnItemClickListener(listener);
                builder.show();
                break;
            case R.id.tv_thumb_up:
                activity.handleMessage("不能点赞自己的活动哦～");
                break;
        }
    }
}

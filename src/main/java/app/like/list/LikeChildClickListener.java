/*
 * Handles taps on child views inside rows of the liked-users list. A tap on the operate button
 * builds a confirmation dialog, and its negative button gets an UnlikeDialogClickListener holding
 * this listener and the row position. That listener later asks the presenter to unlike the user.
 */
package app.like.list;

import com.obbedex.app.R;
import android.view.View;

import com.obbedex.app.ui.likelist.LikeListActivity;

import app.ui.meet.dialog.ConfirmDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class LikeChildClickListener implements OnItemChildClickListener {
    public final LikeListActivity activity;

    public LikeChildClickListener(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view in the row are ignored, so only the operate button starts
        // the unlike flow.
        if (view.getId() == R.id.btn_operate) {

            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this.activity.context);
            builder.setTitle("确定取消关注吗?");
            builder.setPositiveText(R.string.cancel);
            builder.setNegativeButton(R.string.query, new UnlikeDialogClickListener(this, position));
            builder.show();

        }
    }
}

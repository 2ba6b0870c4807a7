/*
 * Confirm action for unfollowing: after closing the dialog, it toggles follow for the item found
 * at the stored position in the list adapter at the moment the button is tapped.
 */
package app.like;

import android.content.DialogInterface;

import com.obbedex.app.ui.bylike.ByLikeActivity;

/**
 * @description 确定取消关注监听器
 */
public class UnlikeConfirmListener implements DialogInterface.OnClickListener {

    public final LikeChildClick view;
    public final int position;

    public UnlikeConfirmListener(LikeChildClick view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((LikePresenter) ByLikeActivity.getPresenterA(view.activity)).toggleFollow(ByLikeActivity.getListAdapter(view.activity).getItem(position));
    }

}

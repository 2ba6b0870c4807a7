/*
 * Builds and shows the bottom sheet of profile actions when the more button is tapped. The chosen
 * item id goes to MoreOptionsDialogListener. Nothing happens until the user info is loaded.
 */
package app.userindex.ui;

import com.obbedex.app.R;
import android.view.View;

import app.ui.dialog.MenuBottomSheetDialog;
import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * 更多事件的处理
 */
public class MoreOptionsClickListener implements View.OnClickListener {

    public final UserIndexActivity activity;

    public MoreOptionsClickListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UserIndexActivity.getUserInfo(activity) == null) {
            return;
        }

        MenuBottomSheetDialog.Builder builder = new MenuBottomSheetDialog.Builder(UserIndexActivity.getContextForChat(activity));

        // Item ids 1, 2 and 3 are the values MoreOptionsDialogListener switches on. Item 3 appears
        // only when isLiked() is true, so a liked, non-blacklisted user gets 3, 1 (add) and 2, in
        // that order.
        if (UserIndexActivity.getUserInfo(activity).isLiked()) {
            builder.addItem(3, R.mipmap.icon_follow_choose, R.string.del_follow);
        }

        // Item 1 is either remove or add, depending on the current black state; complaint item 2
        // is always added.
        if (UserIndexActivity.getUserInfo(activity).isBlack()) {
            builder.addItem(1, R.mipmap.icon_remove_black, R.string.del_black_list);// 取消黑名单
        } else {
            builder.addItem(1, R.mipmap.icon_add_black, R.string.add_black_list); // 加入黑名单
        }
        builder.addItem(2, R.mipmap.icon_complaint, R.string.complaint); // 投诉

        builder.setOnItemClickListener(new MoreOptionsDialogListener(this));
        builder.show();
    }
}

/*
 * Opens the chat's bottom-sheet menu with two items, id 1 to block or unblock and id 2 to
 * complain, and passes choices to a ChatMoreOptionsListener that reaches the activity through this
 * object.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.chat.ChatActivity;

import app.ui.dialog.MenuBottomSheetDialog;

/**
 * @description 聊天更多点击
 */
public class ChatMoreClick implements View.OnClickListener {

    public final ChatActivity activity;

    public ChatMoreClick(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuBottomSheetDialog.Builder b = new MenuBottomSheetDialog.Builder(ChatActivity.getHostContext(activity));
        // A missing recent contact counts as not blocked, so the block icon and label show; only a
        // contact whose isBlack() is true gets the unblock variant.
        if (ChatActivity.getRecentContact(activity) == null || !ChatActivity.getRecentContact(activity).isBlack()) {
            b.addItem(1, R.drawable.ic_switch_block, R.string.chat_menu_toggle_block);
        } else {
            b.addItem(1, R.drawable.ic_switch_block_pressed, R.string.chat_menu_toggle_unblock);
        }
        b.addItem(2, R.drawable.ic_switch_complaint, R.string.chat_menu_complaint);
        b.setOnItemClickListener(new ChatMoreOptionsListener(this));
        b.show();
    }

}

/*
 * Acts on the chat menu's choice after closing the dialog: case 1 blocks or unblocks depending on
 * the recent contact, case 2 opens ComplaintActivity for the chat model's uid, and other values do
 * nothing.
 */
package app.chat;

import android.content.DialogInterface;

import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.complaint.ComplaintActivity;

/**
 * @description 聊天更多选项监听
 */
public class ChatMoreOptionsListener implements DialogInterface.OnClickListener {

    public final ChatMoreClick owner;

    public ChatMoreOptionsListener(ChatMoreClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 1: // 屏蔽或者取消屏蔽
                // Uses the same test as ChatMoreClick, so the action matches the label shown: null
                // or not black opens the warning dialog, while a black contact is unblocked at
                // once through setBlocked with false.
                if (ChatActivity.getRecentContact(owner.activity) == null || !ChatActivity.getRecentContact(owner.activity).isBlack()) {
                    ChatActivity.invokeWarningDialog(owner.activity);
                } else {
                    ((ChatMessageSender) ChatActivity.boundPresenter(owner.activity)).setBlocked(ChatActivity.getChatModel(owner.activity).getUid(), false);
                }
                break;
            case 2: // 举报
                ComplaintActivity.start(ChatActivity.getChatContext(owner.activity), ChatActivity.getChatModel(owner.activity).getUid());
                break;
        }
    }

}

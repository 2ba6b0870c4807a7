/*
 * Positive action of a block confirmation: it closes the dialog first, then casts the chat
 * presenter to ChatMessageSender and calls setBlocked with the chat model's uid and true.
 */
package app.chat;

import android.content.DialogInterface;

import com.obbedex.app.ui.chat.ChatActivity;

/**
 * @description 聊天拉黑确认
 */
public class ChatBlockConfirm implements DialogInterface.OnClickListener {

    public final ChatActivity activity;

    public ChatBlockConfirm(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ChatMessageSender) ChatActivity.getChatPresenter(activity)).setBlocked(ChatActivity.getChatModel(activity).getUid(), true);
    }

}

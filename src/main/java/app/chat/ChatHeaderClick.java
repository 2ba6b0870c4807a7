/*
 * Any click on the attached view triggers ChatActivity.isBowChecked for the activity; the clicked
 * view itself is not read.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;

/**
 * @description 聊天点击监听
 */
public class ChatHeaderClick implements View.OnClickListener {

    public final ChatActivity activity;

    public ChatHeaderClick(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChatActivity.isBowChecked(activity);
    }

}

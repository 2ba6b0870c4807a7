package app.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obbedex.app.ui.chat.ChatActivity;

/**
 * @description 聊天输入监听
 */
public class ChatInputWatcher implements TextWatcher {

    public final ChatActivity activity;

    public ChatInputWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit, so the send button tracks the text as it is typed. Empty text hides it;
     * any text shows it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            ChatActivity.hideSendButton(activity, true);
        } else {
            ChatActivity.hideSendButton(activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

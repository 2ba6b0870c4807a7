package app.chat;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * @description 聊天消息点击
 */
public class ChatMessageChildClick implements OnItemChildClickListener {

    public final ChatActivity activity;


    public ChatMessageChildClick(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Always opens the chat partner's profile from the chat model, whichever message's
            // avatar was tapped.
            case R.id.iv_user_avatar:
                UserIndexActivity.start(ChatActivity.getActivityContext(activity), ChatActivity.getChatModel(activity).getUid(), view);
                break;
            // Resend: status is set to 1, the message goes to the adapter's addItem() then
            // addData(), then it is saved with resend true. position is read against the
            // activity's message list.
            case R.id.iv_msg_resend:
                IMMessage message = ChatActivity.getMessages(activity).get(position);
                message.setStatus(1);
                ChatActivity.getChatAdapter(activity).addItem(message);
                ChatActivity.getChatAdapter(activity).addData(message);
                ((ChatMessageSender) ChatActivity.presenterOf(activity)).saveMessage(message, true);
                break;
        }
    }

}

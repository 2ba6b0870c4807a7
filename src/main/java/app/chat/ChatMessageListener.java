/*
 * Turns picked pictures into chat image messages, one per item, addressed to the chat model's uid,
 * and sends each through the current presenter.
 */
package app.chat;

import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.ui.chat.ChatActivity;

import app.common.MessageFactory;
import app.session.PictureHelper;

import java.util.List;

/**
 * @description 聊天图片回调
 */
public class ChatMessageListener implements PictureHelper.PictureCallback {

    public final ChatActivity activity;

    public ChatMessageListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> images) {
        for (PictureHelper.MediaItem image : images) {
            IMMessage imMessage = MessageFactory.createImageMessage(ChatActivity.getChatModel(activity).getUid(), image.getFile());
            // The list scrolls to the footer position and the message is added to the adapter
            // before sending, so it is listed before any send result comes back; an empty list
            // does nothing.
            activity.mRvContent.scrollToPosition(ChatActivity.getChatAdapter(activity).getFooterViewPosition());
            ChatActivity.getChatAdapter(activity).addData(imMessage);
            // send it
            ((ChatMessageSender) ChatActivity.currentPresenter(activity)).sendMessage(imMessage);
        }
    }

}

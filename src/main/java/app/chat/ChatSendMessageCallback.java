/*
 * Finishes one send of a chat message: the same IMMessage object is updated and handed to the
 * view's insertMessage with the isRetry flag given when the send started.
 */
package app.chat;

import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.common.ApiSubscriber;
import app.http.ApiException;

/**
 * @description 聊天发送消息回调
 */
public class ChatSendMessageCallback extends ApiSubscriber<V2TIMMessage> {

    public final ChatSettingsPresenter owner;
    public final IMMessage message;
    public final boolean isRetry;

    public ChatSendMessageCallback(ChatSettingsPresenter owner, IMMessage message, boolean isRetry) {
        this.owner = owner;
        this.message = message;
        this.isRetry = isRetry;
    }

    @Override
    public void onSuccess(V2TIMMessage result) {
        // The returned V2TIMMessage is applied to the local message before the view sees it.
        message.update(result);
        ChatSettingsPresenter.getView(owner).insertMessage(message, isRetry);
    }

    @Override
    public void onFailure(ApiException exception) {
        // Failure keeps the message object and only sets status 3; the same object then reaches
        // insertMessage.
        message.setStatus(3);
        ChatSettingsPresenter.getView(owner).insertMessage(message, isRetry);
    }

}

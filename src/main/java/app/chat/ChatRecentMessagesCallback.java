/*
 * Delivers a chat message list load to the view of a ChatSettingsPresenter and resets its sending
 * flag on both outcomes, so the flag is false once any result has arrived.
 */
package app.chat;

import com.obbedex.app.data.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiSubscriber;
import app.http.ApiException;

/**
 * @description 聊天消息列表回调
 */
public class ChatRecentMessagesCallback extends ApiSubscriber<List<IMMessage>> {
    public final ChatSettingsPresenter owner;

    public ChatRecentMessagesCallback(ChatSettingsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<IMMessage> imMessages) {
        owner.sending.set(false);
        ChatSettingsPresenter.getView(owner).showMessages(imMessages);
    }

    @Override
    public void onFailure(ApiException exception) {
        // Failure shows an empty list rather than null, so the view always gets a list.
        ChatSettingsPresenter.getView(owner).showMessages(new ArrayList<>());
        owner.sending.set(false);
    }
}

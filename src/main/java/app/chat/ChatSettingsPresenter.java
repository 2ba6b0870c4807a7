package app.chat;

import android.content.Context;

import com.obbedex.app.data.entity.v1.im.RecentContactDetail;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.model.IMMessage;

import app.api.request.RecentContactApi;
import app.api.request.UserApi;
import app.message.MessageEvents;
import app.message.MessageSender;
import app.message.SimpleMessageListener;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChatSettingsPresenter implements ChatMessageSender {

    public final ChatView view;
    public final Context context;
    public final RecentContactApi detailApi;
    public final UserApi blackListApi;
    public final MessageListener messageListener;
    public final LifecycleTransformer rxLifecycle;

    public AtomicBoolean sending = new AtomicBoolean(false);

    public ChatSettingsPresenter(Context context, LifecycleTransformer rxLifecycle, ChatView view) {
        this.context = context;
        this.rxLifecycle = rxLifecycle;
        this.view = view;
        this.detailApi = new RecentContactApi(rxLifecycle);
        this.blackListApi = new UserApi(rxLifecycle);

        this.view.accept(this);

        messageListener = new MessageListener();
        MessageEvents.register(messageListener);
    }

    public static ChatView getView(ChatSettingsPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void showNotice(String userId) {
        detailApi.loadRecentContactDetail(new RecentContactDetail.Req(userId), new DetailCallback(this));
    }

    @Override
    public void onDestroy() {
        MessageEvents.unregister(messageListener);
    }

    @Override
    public void resendMessage(String contactId, IMMessage message, int position) {
        if (sending.get()) {
            return;
        }
        sending.set(true);
        MessageSender.resendMessage(contactId, message, position, new ChatRecentMessagesCallback(this));
    }

    @Override
    public void saveMessage(IMMessage message, boolean resend) {
        MessageEvents.saveMessage(message, resend, new ChatSendMessageCallback(this, message, resend));
    }

    @Override
    public void sendMessage(IMMessage message) {
        saveMessage(message, false);
    }

    @Override
    public void setBlocked(String userId, boolean isBlock) {
        blackListApi.updateBlackList(isBlock ?
                        UpdateBlackList.Req.addBlackReq(userId) :
                        UpdateBlackList.Req.removeBlackReq(userId),
                new BlackListCallback(this, view.getLoadingView(), isBlock));
    }

    class MessageListener extends SimpleMessageListener {

        @Override
        public void onMessage(IMMessage message) {
            MessageEvents.markRead(message.getUserID());
            getView(ChatSettingsPresenter.this).appendMessage(message);
        }
    }
}

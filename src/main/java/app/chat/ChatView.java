package app.chat;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.IMMessage;

import java.util.List;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

/**
 * @description 聊天View
 */
public interface ChatView extends ValueReceiver<ChatMessageSender>, MessageSink, LoadingDialogView {

    /**
     * 显示最近的联系人
     */
    void showRecentContact(RecentContact.Ret data);

    /**
     * 追加新的本地消息
     */
    void appendMessage(IMMessage message);

    /**
     * 刷新消息
     */
    void insertMessage(IMMessage message, boolean isRefresh);

    /**
     * 设置输入内容
     */
    void setInputEnabled(boolean isBlack);

    /**
     * 显示消息
     */
    void showMessages(List<IMMessage> messages);

}

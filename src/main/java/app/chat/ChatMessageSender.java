package app.chat;

import com.obbedex.app.data.model.IMMessage;

import base.ui.BasePresenter;

/**
 * @description 聊天消息发送
 */
public interface ChatMessageSender extends BasePresenter {
    /**
     * 发送消息
     */
    void sendMessage(IMMessage message);

    /**
     * 保存消息
     */
    void saveMessage(IMMessage message, boolean resend);

    /**
     * 重新发送消息
     */
    void resendMessage(String msgId, IMMessage message, int position);

    /**
     * 设置阻塞
     */
    void setBlocked(String accId, boolean isFinish);

    /**
     * 显示通知
     */
    void showNotice(String nickname);

}

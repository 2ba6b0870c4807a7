/*
 * One row of a recent-chats list, merged from two sources. An IM SDK conversation supplies the
 * conversation id, a preview of the last message, its status, type and time, and the unread count.
 * A RecentContact.Ret supplies the name, avatar and the super-like, self, VIP and bow flags. Each
 * constructor sets userId from its own source and fills only that source's fields, so the other
 * updateInfo overload must run afterwards to complete the row. Either overload can be called again
 * later to refresh its own fields without touching the others.
 */
package com.obbedex.app.data.model;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.enums.LikeType;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.Date;

public class MyRecentContact implements Serializable {

    public String userId;
    public String avatar;

    /**
     * Holds the text itself for a text message; for other types it holds a bracketed Chinese label
     * chosen by element type.
     */
    public String content;

    public String conversationId;

    public int msgStatus;

    public int msgType;

    public String name;

    /**
     * Stays null until a conversation with a usable last message has been applied.
     */
    public Date time;

    public int unreadCount;

    public boolean isBow;
    public boolean isVip;
    public boolean superLike;

    public boolean isSelf;

    public MyRecentContact() {
    }


    public MyRecentContact(RecentContact.Ret recentContact) {
        this.userId = recentContact.getUserId();
        updateInfo(recentContact);
    }

    public MyRecentContact(V2TIMConversation conversation) {
        this.userId = conversation.getUserID();
        updateInfo(conversation);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public Date getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBow() {
        return isBow;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isSuperLike() {
        return superLike;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBow(boolean bow) {
        isBow = bow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSuperLike(boolean superLike) {
        this.superLike = superLike;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * If the last message is missing or has no element, content, msgStatus, msgType and time keep
     * their earlier values instead of being cleared. conversationId and unreadCount are refreshed
     * in every case.
     */
    public void updateInfo(V2TIMConversation conversation) {
        this.conversationId = conversation.getConversationID();
        V2TIMMessage lastMessage = conversation.getLastMessage();
        if (lastMessage != null && lastMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            switch (lastMessage.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    this.content = lastMessage.getTextElem().getText();
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    // Non-text types show a fixed label instead of their payload. Any type not
                    // listed here, such as a custom message, gets the generic label in default.
                    this.content = "[图片]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    this.content = "[语音]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    this.content = "[视频]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                    this.content = "[位置]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    this.content = "[表情]";
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                    this.content = "[文件]";
                    break;
                default:
                    this.content = "[消息]";
                    break;
            }
            this.msgStatus = lastMessage.getStatus();
            this.msgType = lastMessage.getElemType();
            // Date takes milliseconds while the SDK timestamp is in seconds, hence the factor of
            // 1000.
            this.time = new Date(lastMessage.getTimestamp() * 1000);
        }
        this.unreadCount = conversation.getUnreadCount();
    }

    public void updateInfo(RecentContact.Ret recentContact) {
        // True only for LikeType.SUPERLIKE; every other value, and null, gives false.
        this.superLike = recentContact.getLikeType() == LikeType.SUPERLIKE;
        this.name = recentContact.getUserName();
        this.avatar = recentContact.getPhotoURL();
        this.isSelf = recentContact.isSelf();
        this.isVip = recentContact.isVip();
        this.isBow = recentContact.isBow();
    }
}

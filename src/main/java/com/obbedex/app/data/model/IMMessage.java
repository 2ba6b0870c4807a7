/*
 * Wraps one Tencent IM V2TIMMessage and copies its id, sender, self flag, element type, timestamp
 * and status into plain fields. The element getters read from the wrapped message, and
 * getCustomData parses the custom element's bytes as JSON into MsgCustomData. myId is a random
 * UUID made once per wrapper, while update can be called again with a newer SDK message to refresh
 * every copied field and the stored message.
 */
package com.obbedex.app.data.model;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import app.base.core.util.JsonUtils;

import java.util.UUID;

public class IMMessage {
    public final static int TAG_NORMAL = 0;
    /**
     * Value that setUsed writes into the message's local custom int; isUsed compares against it,
     * so any other stored value, including 0, counts as not used.
     */
    public static final int TAG_USED = 256;

    public String messageId;
    public boolean self;
    public String userID;
    public int elemType;
    public long timestamp;
    public int status;
    public V2TIMMessage message;
    /**
     * Set in both constructors and never touched by update, so a wrapper keeps the same myId
     * across refreshes of its message.
     */
    public String myId;

    public IMMessage(V2TIMMessage V2TIMMessage) {
        this.myId = UUID.randomUUID().toString();
        this.update(V2TIMMessage);
    }

    public IMMessage(String messageId, boolean self, String userID, int elemType, long timestamp, int status, V2TIMMessage message) {
        this.messageId = messageId;
        this.self = self;
        this.userID = userID;
        this.elemType = elemType;
        this.timestamp = timestamp;
        this.status = status;
        this.message = message;
        this.myId = UUID.randomUUID().toString();
    }

    /**
     * Returns a MsgCustomData built with -1 when the payload bytes are null or JsonUtils.fromJson
     * returns null, so callers never get null from here. It assumes the message has a custom
     * element, and it decodes the bytes with the platform default charset.
     */
    public MsgCustomData getCustomData() {
        if (message.getCustomElem().getData() == null) {
            return new MsgCustomData(-1);
        }
        MsgCustomData customData = JsonUtils.fromJson(new String(message.getCustomElem().getData()), MsgCustomData.class);
        return customData == null ? new MsgCustomData(-1) : customData;
    }

    public V2TIMCustomElem getCustomElem() {
        return message.getCustomElem();
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMImageElem getImageElem() {
        return message.getImageElem();
    }

    public V2TIMLocationElem getLocationElem() {
        return message.getLocationElem();
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMyId() {
        return myId;
    }

    public V2TIMSoundElem getSoundElem() {
        return message.getSoundElem();
    }

    public int getStatus() {
        return status;
    }

    public V2TIMTextElem getTextElem() {
        return message.getTextElem();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * If either side has an empty message id, the messages match on element type plus timestamp,
     * e.g. two text messages both at 5000 ms; otherwise only equal ids match.
     */
    public boolean isTheSame(IMMessage otherMessage) {
        if (TextUtils.isEmpty(messageId) || TextUtils.isEmpty(otherMessage.getMessageId())) {
            return elemType == otherMessage.getElemType() && timestamp == otherMessage.timestamp;
        }
        return messageId.equals(otherMessage.getMessageId());
    }

    public boolean isUsed() {
        return message.getLocalCustomInt() == TAG_USED;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsed() {
        message.setLocalCustomInt(TAG_USED);
    }

    public void update(V2TIMMessage message) {
        this.messageId = message.getMsgID();
        this.self = message.isSelf();
        this.userID = message.getUserID();
        this.elemType = message.getElemType();
        // The SDK timestamp is in seconds and is stored in milliseconds, e.g. 1700 s becomes
        // 1,700,000 ms.
        this.timestamp = message.getTimestamp() * 1000;
        this.status = message.getStatus();
        this.message = message;
    }
}

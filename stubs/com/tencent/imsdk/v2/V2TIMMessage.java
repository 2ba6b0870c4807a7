// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

/**
 * One C2C message as one user holds it. The sender and the receiver each have their own object
 * (same msgID and timestamp); getUserID() is the other party in both. Objects handed out are the
 * ones StubImServer stores, so setLocalCustomInt stays with the message.
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    final int elemType;
    final V2TIMElem elem;
    String msgID;
    String userID;
    boolean self = true;
    /** Seconds. */
    long timestamp = System.currentTimeMillis() / 1000;
    int status = V2TIM_MSG_STATUS_SENDING;
    private int localCustomInt;
    /** Position in the hub's global send order, for sorting. */
    long order;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /**
     * The receiver's object for a sent message: same id, time and content, media without the
     * sender's local path.
     */
    V2TIMMessage receivedCopy(String sender) {
        V2TIMElem content = elem;
        if (elem instanceof V2TIMImageElem) {
            content = ((V2TIMImageElem) elem).receivedCopy();
        } else if (elem instanceof V2TIMSoundElem) {
            content = ((V2TIMSoundElem) elem).receivedCopy();
        }
        V2TIMMessage copy = new V2TIMMessage(elemType, content);
        copy.msgID = msgID;
        copy.userID = sender;
        copy.self = false;
        copy.timestamp = timestamp;
        copy.status = status;
        copy.order = order;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * In seconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 1 sending, 2 sent, 3 failed.
     */
    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMLocationElem getLocationElem() {
        return elemType == V2TIM_ELEM_TYPE_LOCATION ? (V2TIMLocationElem) elem : null;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }
}

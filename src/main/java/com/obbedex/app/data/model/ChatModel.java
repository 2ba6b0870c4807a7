/*
 * Serializable holder for one chat partner: an id, a display name, an avatar string and a paired
 * flag. The overloaded constructors each set a longer leading run of those fields in that order,
 * and the setters can fill or change any of them afterwards.
 */
package com.obbedex.app.data.model;

import java.io.Serializable;

public class ChatModel implements Serializable {

    public String uid;
    public String nickName;
    public String avatar;
    /**
     * Set only by the four-argument constructor or setPaired, so it is false after any other
     * constructor.
     */
    public boolean paired;

    /**
     * Leaves every field null or false until the setters are called.
     */
    public ChatModel() {
    }

    public ChatModel(String uid) {
        this.uid = uid;
    }

    public ChatModel(String uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    public ChatModel(String uid, String nickName, String avatar) {
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public ChatModel(String uid, String nickName, String avatar, boolean paired) {
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.paired = paired;
    }


    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public boolean isPaired() {
        return paired;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}

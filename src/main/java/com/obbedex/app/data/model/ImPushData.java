package com.obbedex.app.data.model;

import java.io.Serializable;

/**
 * Data of a chat push (PushModel action 10): the peer to open a chat with.
 */
public class ImPushData implements Serializable {
    public String uid;
    public String name;
    public String photo;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}

/*
 * Serializable envelope that pairs an integer action code with an optional Serializable payload.
 * EXTRA_DATA provides a key name for storing it.
 */
package com.obbedex.app.data.model;

import java.io.Serializable;

public class PushModel<T extends Serializable> implements Serializable {

    public final static int ACTION_CHAT_LIST = 1;

    public final static int ACTION_AUTH_LIST = 2;

    public final static int ACTION_SYS_NOTIFY = 3;

    public final static int ACTION_CHAT_DETAIL = 10;


    public final static String EXTRA_DATA = "push_data";

    public int action;
    /**
     * Bounded to Serializable so that the whole envelope can serialize.
     */
    public T data;


    public PushModel() {
    }

    public PushModel(int action) {
        this.action = action;
    }

    public PushModel(int action, T data) {
        this.action = action;
        this.data = data;
    }

    public int getAction() {
        return action;
    }

    /**
     * Returns the payload typed only as Serializable, so callers must cast it back to the expected
     * type.
     */
    public Serializable getData() {
        return data;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }

}

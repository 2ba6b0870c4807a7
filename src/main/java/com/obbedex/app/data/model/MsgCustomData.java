package com.obbedex.app.data.model;

/**
 * JSON payload of an IM custom message, e.g. {"type": 100, "text": "..."}. Type 100 is shown as
 * a text hint; -1 marks a missing or unreadable payload.
 */
public class MsgCustomData {
    public int type;
    public String text;

    public MsgCustomData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

package com.obbedex.app.enums;

/**
 * Education levels. The profile stores education as text, so value() is the label itself and
 * this enum has no numeric code (it is not an IBaseEnum). The labels are the ones the
 * registration picker offers.
 */
public enum Education {
    HighSchool("高中"), College("大专"), Bachelor("本科"), Master("研究生"), Doctor("博士");

    public final String name;

    Education(String name) {
        this.name = name;
    }

    public String value() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

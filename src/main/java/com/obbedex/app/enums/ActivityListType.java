package com.obbedex.app.enums;

/**
 * Tabs of the activity list, one page each in declaration order; the code goes to active/v1/list
 * as the list type. toString returns the tab label.
 */
public enum ActivityListType implements IBaseEnum {
    FOLLOW(1, "关注"), RECOMMEND(2, "推荐"), NEARBY(3, "附近");

    public final Integer type;
    public final String name;

    ActivityListType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public Integer value() {
        return this.type;
    }
}

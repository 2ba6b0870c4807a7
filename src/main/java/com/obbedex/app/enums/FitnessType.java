/*
 * Maps each fitness habit to its numeric code through value() and to its label through both
 * getName() and toString().
 */
package com.obbedex.app.enums;

/**
 * Fitness habits with codes 1 to 4. toString returns the label for display.
 */
public enum FitnessType implements IBaseEnum {
    /**
     * Codes rise with how often the user trains, from 1 for never to 4 for every day.
     */
    Never(1, "从不健身"), Occasionally(2, "偶尔健身"), Often(3, "经常健身"), EveryDay(4, "每天健身");

    public final Integer type;
    public final String name;

    FitnessType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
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

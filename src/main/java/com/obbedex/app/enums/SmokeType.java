/*
 * Enumerates smoking-habit answers with codes 1 to 5 in declaration order; getName and toString
 * both return the display label.
 */
package com.obbedex.app.enums;

public enum SmokeType implements IBaseEnum {
    /**
     * SmokeType.Never has code 3 while DrinkType.Never has code 1, so a code means something only
     * within its own enum.
     */
    NeverAndDislike(1, "不吸烟且反感"), NeverNotDislike(2, "不吸烟但不反感"), Never(3, "不吸烟"),
    Occasionally(4, "偶尔吸烟"), Often(5, "经常吸烟");

    public final Integer type;
    public final String name;

    SmokeType(Integer type,String name){
        this.type = type;
        this.name = name;
    }


    public String getName(){
        return name;
    }
    @Override
    public String toString(){
        return name;
    }

    @Override
    public Integer value() {
        return this.type;
    }
}

/*
 * Enumerates drinking-habit answers with codes 1 to 4 in declaration order, each with a display
 * label.
 */
package com.obbedex.app.enums;

public enum DrinkType implements IBaseEnum{
  Never(1, "从不喝酒"), JustPart(2, "仅在社交场合喝酒"),
  Occasionally(3, "偶尔喝酒"), Often(4, "经常喝酒");

  public final Integer type;
  public final String name;

  DrinkType(Integer type,String name){
    this.type = type;
    this.name = name;
  }


  public String getName(){
    return name;
  }

  /**
   * Returning the label lets a constant be shown directly wherever toString is used.
   */
  @Override
  public String toString(){
    return name;
  }
  @Override
  public Integer value() {
    return this.type;
  }
}

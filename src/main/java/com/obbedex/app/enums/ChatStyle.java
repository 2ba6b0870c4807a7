/*
 * Enumerates chat-style tags as numeric codes 1 to 8, each with a display label.
 */
package com.obbedex.app.enums;

public enum ChatStyle implements IBaseEnum{
  JDZJ(1,"简单直接"),
  LMNX(2,"礼貌耐心"),
  XQXT(3,"兴趣相投"),
  BWJJ(4,"百无禁忌"),
  RQHD(5,"热情话多"),
  YMGX(6,"幽默搞笑"),
  NDDK(7,"脑洞大开"),
  LHZX(8,"灵魂走心");


  public final Integer value;
  public final String name;

  ChatStyle(Integer type,String name){
    this.value = type;
    this.name = name;
  }

  public String getName(){
    return name;
  }

  /**
   * Returning the label means printing a constant shows its label, while name() still returns the
   * identifier such as JDZJ.
   */
  @Override
  public String toString(){
    return name;
  }
  @Override
  public Integer value() {
    return this.value;
  }
}

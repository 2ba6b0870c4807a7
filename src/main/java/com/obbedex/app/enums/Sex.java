/*
 * Enumerates sexes with a code, a display name, a pronoun-style title and a lowercase tag; UNKNOW
 * uses code -10000 and an empty tag.
 */
package com.obbedex.app.enums;

public enum Sex implements IBaseEnum{
  MAN(1,"男士","他","male"),
  WOMAN(2,"女士","她","female"),
  UNKNOW(-10000,"未知","TA","");

  public final Integer value;
  public final String name;
  public final String title;
  public final String  tag;

  Sex(Integer value,String name,String title,String tag ){
    this.value = value;
    this.name = name;
    this.title = title;
    this.tag = tag;
  }


  public String getName() {
    return name;
  }
  /**
   * For UNKNOW this returns an empty string, so text built from the tag gets nothing for that
   * constant.
   */
  public String getTag(){
    return tag;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public Integer value() {
    return this.value;
  }
}

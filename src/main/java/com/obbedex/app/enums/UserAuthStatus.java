/*
 * Enumerates authentication review states with codes -2, -1, 0 and 1; only AUTHSUCC is positive,
 * and no getter exposes the label.
 */
package com.obbedex.app.enums;

public enum UserAuthStatus implements IBaseEnum{
  NO_AUTH(-2,"未认证"),FAIL(-1,"认证失败"),
  AUTHING(0,"认证中"),AUTHSUCC(1,"认证成功");

  public final Integer type;
  public final String name;

  UserAuthStatus(Integer type,String name){
    this.type = type;
    this.name = name;
  }

  @Override
  public Integer value() {
    return type;
  }
}

/*
 * Enumerates registration progress states; codes 0 to 3 are consecutive, then FINISH jumps to 20,
 * so the step after NO_SCORE cannot be found by adding one to its code.
 */
package com.obbedex.app.enums;

public enum RegistStep implements IBaseEnum{
  NO_SEX(0,"待选择性别"),NO_PROFILE(1,"待填写个人资料"),NO_PHOTO(2,"待上传照片"),
  NO_SCORE(3,"待打分"),FINISH(20,"注册成功");

  public final Integer value;
  public final String name;

  RegistStep(Integer value,String name){
    this.value = value;
    this.name = name;
  }

  @Override
  public Integer value() {
    return this.value;
  }
}

/*
 * Describes one entry of a user list as public fields, each with a getter and setter that read or
 * assign it directly. UserListByBrowsed.Ret extends it without adding members, so any change here
 * reaches that response too. It implements Serializable, and unset fields read null for references
 * and false for booleans.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.enums.LikeType;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;

public class UserListData implements Serializable {

  /**
   * The four boolean accessors reuse the field names, isFollow() through isVip(), while the
   * setters drop the prefix. Bean-style introspection therefore sees properties follow, online,
   * self and vip.
   */
  public boolean isFollow;
  public boolean isOnline;
  public boolean isSelf;
  /**
   * Kept as a String, with no parsing or time type applied here.
   */
  public String lastTime;
  public LikeType likeType;
  public String nickName;
  public String photo;
  public Sex sex;
  public String userDes;
  public String userId;
  public boolean isVip;

  public String getLastTime() {
    return lastTime;
  }

  public LikeType getLikeType() {
    return likeType;
  }

  public String getNickName() {
    return nickName;
  }

  public String getPhoto() {
    return photo;
  }

  public Sex getSex() {
    return sex;
  }

  public String getUserDes() {
    return userDes;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isFollow() {
    return isFollow;
  }

  public boolean isOnline() {
    return isOnline;
  }

  public boolean isSelf() {
    return isSelf;
  }

  public boolean isVip() {
    return isVip;
  }

  public void setFollow(boolean follow) {
    isFollow = follow;
  }

  public void setLastTime(String lastTime) {
    this.lastTime = lastTime;
  }

  public void setLikeType(LikeType likeType) {
    this.likeType = likeType;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setOnline(boolean online) {
    isOnline = online;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setSelf(boolean self) {
    isSelf = self;
  }

  public void setSex(Sex sex) {
    this.sex = sex;
  }

  public void setUserDes(String userDes) {
    this.userDes = userDes;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setVip(boolean vip) {
    isVip = vip;
  }
}

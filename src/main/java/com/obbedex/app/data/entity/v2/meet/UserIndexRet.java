/*
 * Describes one user record as a flat set of public fields, each with a getter and setter that
 * read or assign it directly. The fields mix primitives, Strings, enums and lists. Three lists and
 * one single field use nested types of Meet from the v1 meet package, while images uses AlbumRet.
 * The record implements Serializable, and Meet.Ret in this package holds a list of these records.
 */
package com.obbedex.app.data.entity.v2.meet;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;
import java.util.List;

public class UserIndexRet implements Serializable {

  /**
   * Uses the fully qualified v1 name because this package has its own class named Meet. The bare
   * name would resolve to that v2 class, which declares only Req and Ret and has no MeetAboutMe
   * member.
   */
  public List<com.obbedex.app.data.entity.v1.meet.Meet.MeetAboutMe> abouts;
  public int age;
  /**
   * Qualified for the same reason as abouts, but it holds a single object rather than a list.
   */
  public com.obbedex.app.data.entity.v1.meet.Meet.MeetAuthJoin auth;
  public String city;
  public String distance;
  /**
   * Stored apart from wechat, and nothing here sets either one from the other.
   */
  public boolean hasWechat;
  public String id;
  public List<AlbumRet> images;
  /**
   * Its accessor is isLiked() and its setter is setLiked, so bean introspection sees a property
   * named liked. isPhotoSelf, isSelf and isVip follow the same pattern.
   */
  public boolean isLiked;
  public boolean isPhotoSelf;
  public boolean isSelf;
  public boolean isVip;
  public LikeType likeType;
  public String photoURL;
  public List<com.obbedex.app.data.entity.v1.meet.Meet.MeetUserAnswer> qas;
  public Sex sex;
  public String tag;
  public List<String> userInfos;
  public String userName;
  public String userPresent;
  public String wechat;

  public List<com.obbedex.app.data.entity.v1.meet.Meet.MeetAboutMe> getAbouts() {
    return abouts;
  }

  public int getAge() {
    return age;
  }

  public com.obbedex.app.data.entity.v1.meet.Meet.MeetAuthJoin getAuth() {
    return auth;
  }

  public String getCity() {
    return city;
  }

  public String getDistance() {
    return distance;
  }

  public String getId() {
    return id;
  }

  public List<AlbumRet> getImages() {
    return images;
  }

  public LikeType getLikeType() {
    return likeType;
  }

  public String getPhotoURL() {
    return photoURL;
  }

  public List<com.obbedex.app.data.entity.v1.meet.Meet.MeetUserAnswer> getQas() {
    return qas;
  }

  public Sex getSex() {
    return sex;
  }

  public String getTag() {
    return tag;
  }

  public List<String> getUserInfos() {
    return userInfos;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserPresent() {
    return userPresent;
  }

  public String getWechat() {
    return wechat;
  }

  /**
   * The field hasWechat has no "is" prefix, so the accessor adds one, while the setter keeps the
   * field name as setHasWechat.
   */
  public boolean isHasWechat() {
    return hasWechat;
  }

  public boolean isLiked() {
    return isLiked;
  }

  public boolean isPhotoSelf() {
    return isPhotoSelf;
  }

  public boolean isSelf() {
    return isSelf;
  }

  public boolean isVip() {
    return isVip;
  }

  public void setAbouts(List<com.obbedex.app.data.entity.v1.meet.Meet.MeetAboutMe> abouts) {
    this.abouts = abouts;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public void setAuth(com.obbedex.app.data.entity.v1.meet.Meet.MeetAuthJoin auth) {
    this.auth = auth;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public void setHasWechat(boolean hasWechat) {
    this.hasWechat = hasWechat;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImages(List<AlbumRet> images) {
    this.images = images;
  }

  public void setLikeType(LikeType likeType) {
    this.likeType = likeType;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }

  public void setPhotoSelf(boolean photoSelf) {
    isPhotoSelf = photoSelf;
  }

  public void setPhotoURL(String photoURL) {
    this.photoURL = photoURL;
  }

  public void setQas(List<com.obbedex.app.data.entity.v1.meet.Meet.MeetUserAnswer> qas) {
    this.qas = qas;
  }

  public void setSelf(boolean self) {
    isSelf = self;
  }

  public void setSex(Sex sex) {
    this.sex = sex;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setUserInfos(List<String> userInfos) {
    this.userInfos = userInfos;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserPresent(String userPresent) {
    this.userPresent = userPresent;
  }

  public void setVip(boolean vip) {
    isVip = vip;
  }

  public void setWechat(String wechat) {
    this.wechat = wechat;
  }
}

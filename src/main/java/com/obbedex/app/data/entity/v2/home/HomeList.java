/*
 * Groups the request and response shapes for one call. Req adds nothing to ReqParam, while Ret
 * carries a list of Data groups, and each group carries its own list of UserData entries, so the
 * response is a two-level tree. Every field is public and also has a getter and setter that read
 * or assign it directly, so both routes touch the same state. Setters keep the reference they are
 * given, so a list passed in stays shared with the caller. Unset fields keep Java defaults: null
 * for references, 0 for ints and false for booleans.
 */
package com.obbedex.app.data.entity.v2.home;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;
import java.util.List;

public class HomeList {

  /**
   * Declares no fields or constructors of its own, so an instance carries only what ReqParam
   * defines.
   */
  public static class Req extends ReqParam {
  }

  public static class Ret implements Serializable {

    /**
     * Stays null until assigned, so a Ret built without it returns null from getClassList, not an
     * empty list.
     */
    public List<Data> classList;

    public List<Data> getClassList() {
      return classList;
    }

    public void setClassList(List<Data> classList) {
      this.classList = classList;
    }

  }

  /**
   * One group in the tree: a few scalar fields plus userList, which is the second level under
   * Ret.classList.
   */
  public static class Data implements Serializable {

    public int classType;
    public String iconURL;
    public String name;
    public int type;
    /**
     * Shares the reference given to setUserList, so adding to that list elsewhere changes what
     * getUserList returns.
     */
    public List<UserData> userList;

    public int getClassType() {
      return classType;
    }

    public String getIconURL() {
      return iconURL;
    }

    public String getName() {
      return name;
    }

    public int getType() {
      return type;
    }

    public List<UserData> getUserList() {
      return userList;
    }

    public void setClassType(int classType) {
      this.classType = classType;
    }

    public void setIconURL(String iconURL) {
      this.iconURL = iconURL;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setUserList(List<UserData> userList) {
      this.userList = userList;
    }

  }

  /**
   * Leaf of the tree under Data.userList, and it implements Serializable like Ret and Data.
   */
  public static class UserData implements Serializable {

    /**
     * The boolean fields keep the "is" prefix, and their accessors reuse the field name
     * (isBlack(), isOnline()). The setters drop it (setBlack, setOnline), so JavaBeans-style
     * introspection reports properties black, online, self and vip, not the field names.
     */
    public boolean isBlack;
    public String distance;
    public String id;
    public String joinTime;
    public String lastOnlineTime;
    public boolean isOnline;
    public boolean isSelf;
    public Sex sex;
    public boolean isVip;
    public List<String> tags;
    public String userDes;
    public String userDesIconURL;
    public String userName;
    /**
     * A plain int, so when it is never assigned it reads 0, and that can't be told apart from a
     * real count of zero.
     */
    public int userPhotoCount;
    public String userPhotoURL;
    public String userPresent;

    public boolean isBlack() {
      return isBlack;
    }

    public String getDistance() {
      return distance;
    }

    public String getId() {
      return id;
    }

    public String getJoinTime() {
      return joinTime;
    }

    public String getLastOnlineTime() {
      return lastOnlineTime;
    }

    public boolean isOnline() {
      return isOnline;
    }

    public boolean isSelf() {
      return isSelf;
    }

    public Sex getSex() {
      return sex;
    }

    public boolean isVip() {
      return isVip;
    }

    public List<String> getTags() {
      return tags;
    }

    public String getUserDes() {
      return userDes;
    }

    public String getUserDesIconURL() {
      return userDesIconURL;
    }

    public String getUserName() {
      return userName;
    }

    public int getUserPhotoCount() {
      return userPhotoCount;
    }

    public String getUserPhotoURL() {
      return userPhotoURL;
    }

    public String getUserPresent() {
      return userPresent;
    }

    /**
     * Writes isBlack, but the setter's name follows the property name black, not the field name.
     */
    public void setBlack(boolean black) {
      isBlack = black;
    }

    public void setDistance(String distance) {
      this.distance = distance;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setJoinTime(String joinTime) {
      this.joinTime = joinTime;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
      this.lastOnlineTime = lastOnlineTime;
    }

    public void setOnline(boolean online) {
      isOnline = online;
    }

    public void setSelf(boolean self) {
      isSelf = self;
    }

    public void setSex(Sex sex) {
      this.sex = sex;
    }

    public void setTags(List<String> tags) {
      this.tags = tags;
    }

    public void setUserDes(String userDes) {
      this.userDes = userDes;
    }

    public void setUserDesIconURL(String userDesIconURL) {
      this.userDesIconURL = userDesIconURL;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public void setUserPhotoCount(int userPhotoCount) {
      this.userPhotoCount = userPhotoCount;
    }

    public void setUserPhotoURL(String userPhotoURL) {
      this.userPhotoURL = userPhotoURL;
    }

    public void setUserPresent(String userPresent) {
      this.userPresent = userPresent;
    }

    public void setVip(boolean vip) {
      isVip = vip;
    }
  }


}

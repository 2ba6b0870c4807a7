/*
 * Pairs an empty ReqParam subclass with a Serializable Ret. The Ret gathers five int counts, two
 * invite strings, a nickname, a photo string, sex, an id and a list of AlbumRet images, plus the
 * auth status and four flags also found in GetStatus.Ret. Fields are public and exposed through
 * getters and setters that read or assign them directly, so nothing is derived or checked. Unset
 * ints read 0, booleans false and references null.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.enums.UserAuthStatus;

import java.io.Serializable;
import java.util.List;

public class GetUserBaseInfo {

  public static class Req extends ReqParam {

  }

  public static class Ret implements Serializable {

    /**
     * The five counts are independent fields: nothing here computes addLikedCount from likedCount
     * or keeps them in step, so whatever fills this object sets each one.
     */
    public int addLikedCount;
    public int addLookedCount;
    public UserAuthStatus authStatus;
    /**
     * The setter stores the list reference as given, so the Ret and the caller share one list.
     */
    public List<AlbumRet> images;
    public String inviteCode;
    public String inviteContent;
    /**
     * The same flags appear in GetStatus.Ret, and isSelf and isSelfFace also appear in
     * UserVerifyStatus.Ret. These are separate fields with no link to those classes.
     */
    public boolean isFinishedSelf;
    public boolean isSelf;
    public boolean isSelfFace;
    public boolean isVip;
    public int likeCount;
    public int likedCount;
    public int lookedCount;
    public String nickName;
    public String photo;
    public Sex sex;
    public String userId;

    public int getAddLikedCount() {
      return addLikedCount;
    }

    public int getAddLookedCount() {
      return addLookedCount;
    }

    public UserAuthStatus getAuthStatus() {
      return authStatus;
    }

    public List<AlbumRet> getImages() {
      return images;
    }

    public String getInviteCode() {
      return inviteCode;
    }

    public String getInviteContent() {
      return inviteContent;
    }

    public int getLikeCount() {
      return likeCount;
    }

    public int getLikedCount() {
      return likedCount;
    }

    public int getLookedCount() {
      return lookedCount;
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

    public String getUserId() {
      return userId;
    }

    /**
     * Boolean accessors reuse the field name, while setters drop the "is" prefix, so bean-style
     * introspection reports finishedSelf, self, selfFace and vip.
     */
    public boolean isFinishedSelf() {
      return isFinishedSelf;
    }

    public boolean isSelf() {
      return isSelf;
    }

    public boolean isSelfFace() {
      return isSelfFace;
    }

    public boolean isVip() {
      return isVip;
    }

    public void setAddLikedCount(int addLikedCount) {
      this.addLikedCount = addLikedCount;
    }

    public void setAddLookedCount(int addLookedCount) {
      this.addLookedCount = addLookedCount;
    }

    public void setAuthStatus(UserAuthStatus authStatus) {
      this.authStatus = authStatus;
    }

    public void setFinishedSelf(boolean finishedSelf) {
      isFinishedSelf = finishedSelf;
    }

    public void setImages(List<AlbumRet> images) {
      this.images = images;
    }

    public void setInviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
    }

    public void setInviteContent(String inviteContent) {
      this.inviteContent = inviteContent;
    }

    public void setLikeCount(int likeCount) {
      this.likeCount = likeCount;
    }

    public void setLikedCount(int likedCount) {
      this.likedCount = likedCount;
    }

    public void setLookedCount(int lookedCount) {
      this.lookedCount = lookedCount;
    }

    public void setNickName(String nickName) {
      this.nickName = nickName;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public void setSelf(boolean self) {
      isSelf = self;
    }

    public void setSelfFace(boolean selfFace) {
      isSelfFace = selfFace;
    }

    public void setSex(Sex sex) {
      this.sex = sex;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setVip(boolean vip) {
      isVip = vip;
    }
  }

}

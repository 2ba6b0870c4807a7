/*
 * Holds an empty ReqParam subclass and a Ret with an auth status enum and four boolean flags. Each
 * is read and written through a public field or a getter and setter pair. GetUserBaseInfo.Ret
 * carries the same five fields among others and implements Serializable, but this Ret does not.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.UserAuthStatus;

public class GetStatus {

  public static class Ret {

    public UserAuthStatus authStatus;
    public boolean isFinishedSelf;
    public boolean isSelf;
    public boolean isSelfFace;
    public boolean isVip;


    public UserAuthStatus getAuthStatus() {
      return authStatus;
    }

    /**
     * The accessor repeats the field name, while the setter is setFinishedSelf without the "is"
     * prefix.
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

    public void setAuthStatus(UserAuthStatus authStatus) {
      this.authStatus = authStatus;
    }

    public void setFinishedSelf(boolean finishedSelf) {
      isFinishedSelf = finishedSelf;
    }

    public void setSelf(boolean self) {
      isSelf = self;
    }

    public void setSelfFace(boolean selfFace) {
      isSelfFace = selfFace;
    }

    public void setVip(boolean vip) {
      isVip = vip;
    }
  }

  public static class Req extends ReqParam {

  }

}

/*
 * Pairs an empty ReqParam subclass with a Ret of two flags, isSelf and isSelfFace. GetStatus.Ret
 * and GetUserBaseInfo.Ret carry the same pair as separate fields.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

public class UserVerifyStatus {

  public static class Req extends ReqParam {

  }

  public static class Ret {

    public boolean isSelf;
    public boolean isSelfFace;

    public boolean isSelf() {
      return isSelf;
    }

    public boolean isSelfFace() {
      return isSelfFace;
    }

    public void setSelf(boolean self) {
      isSelf = self;
    }

    public void setSelfFace(boolean selfFace) {
      isSelfFace = selfFace;
    }
  }

}

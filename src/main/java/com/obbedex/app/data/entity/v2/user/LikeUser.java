/*
 * Builds a request holding a user id and a follow flag, both set through the only constructor; Ret
 * is empty.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

public class LikeUser {

  public static class Req extends ReqParam {

    public boolean isFollow;
    public String uid;

    /**
     * The parameter order (uid, isFollow) is the reverse of the field order.
     */
    public Req(String uid, boolean isFollow) {
      this.isFollow = isFollow;
      this.uid = uid;
    }

    public String getUid() {
      return uid;
    }

    public boolean isFollow() {
      return isFollow;
    }

    public void setFollow(boolean follow) {
      isFollow = follow;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }
  }

  public static class Ret {

  }

}

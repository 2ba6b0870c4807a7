/*
 * Wraps one wechat string in a request set through its only constructor, paired with an empty Ret.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

public class UpdateUserWechat {

  public static class Req extends ReqParam {

    public String wechat;

    public Req(String wechat) {
      this.wechat = wechat;
    }

    public String getWechat() {
      return wechat;
    }

    public void setWechat(String wechat) {
      this.wechat = wechat;
    }
  }

  public static class Ret {

  }

}

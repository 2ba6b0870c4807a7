/*
 * Req only forwards a page number to PageParam, and Ret is UserListData with nothing added.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.PageParam;

public class UserListByBrowsed {

  public static class Req extends PageParam {

    public Req(int page) {
      super(page);
    }
  }

  public static class Ret extends UserListData {

  }

}

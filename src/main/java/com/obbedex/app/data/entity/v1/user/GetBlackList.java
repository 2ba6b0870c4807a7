/*
 * Request and response for the block list; each entry reuses the GetLikeList.Ret fields without
 * adding any.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;

public class GetBlackList {


    public static class Req extends ReqParam {
    }
    public static class Ret extends GetLikeList.Ret {

    }
}

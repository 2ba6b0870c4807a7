/*
 * Paged request for the browsed-users list. The page number goes straight to PageParam, and
 * entries have the GetLikeList.Ret shape.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.PageParam;

public class GetBrowsedList {

    public static class Req extends PageParam {
        public Req(int page) {
            super(page);
        }
    }

    public static class Ret extends GetLikeList.Ret {
    }
}

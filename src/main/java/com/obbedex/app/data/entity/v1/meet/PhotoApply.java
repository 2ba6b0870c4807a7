package com.obbedex.app.data.entity.v1.meet;

import com.obbedex.app.data.model.ReqParam;

public class PhotoApply {

    /**
     * status takes the AlbumRet status values: 1 asks to view a photo, 3 marks a burn-after-reading
     * photo as read, 2 and -1 are the owner's answer to a request.
     */
    public static class Req extends ReqParam {
        public int id;
        public int status;

        public Req(int id, int status) {
            this.id = id;
            this.status = status;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}

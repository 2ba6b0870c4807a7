package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

public class EditPhoto {

    /**
     * type is the photo's new AlbumRet type flags, or a command: -1 deletes the photo, -2 makes it
     * the head photo.
     */
    public static class Req extends ReqParam {
        public int id;
        public int type;

        public Req(int id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}

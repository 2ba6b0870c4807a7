package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.model.ReqParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Certification with one freshly uploaded image (user-reg/v1/auth-submit). The v2 AuthSubmit
 * sends ids of photos already on the server instead.
 */
public class AuthSubmit {

    public static class Req extends ReqParam {
        public int authId;
        /**
         * Boxed so it can be null, unlike the int fields.
         */
        public Integer subType;
        public int chooseType;
        public List<BaseUploadReq> images;

        public Req(int authId, Integer subType, int chooseType, BaseUploadReq image) {
            this.authId = authId;
            this.subType = subType;
            this.chooseType = chooseType;
            this.images = new ArrayList<>();
            this.images.add(image);
        }
    }
}

/*
 * Packs an int type, text content and a list of BaseUploadReq images into a ReqParam request; the
 * matching Ret has no fields.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.model.ReqParam;

import java.util.List;

public class ActivePublish {
    public static class Req extends ReqParam {
        public String content;
        public List<BaseUploadReq> images;
        public int type;

        /**
         * Parameters arrive in the order type, content, images; the images list is stored as
         * given, so later changes to the caller's list show up in this request.
         */
        public Req(int type, String content, List<BaseUploadReq> images) {
            this.type = type;
            this.content = content;
            this.images = images;
        }

        public String getContent() {
            return this.content;
        }

        public List<BaseUploadReq> getImages() {
            return this.images;
        }

        public int getType() {
            return this.type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(List<BaseUploadReq> images) {
            this.images = images;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Ret {
    }
}

/*
 * Request and response types for filing a complaint: Req carries the target uid, the complaint
 * text and descriptors of uploaded images, while Ret has no fields.
 */
package com.obbedex.app.data.entity;

import com.obbedex.app.data.model.ReqParam;

import java.util.List;

public class Complaint {
    public static class Req extends ReqParam {
        /**
         * The images list is stored as passed, not copied, so later changes to it show in the
         * request.
         */
        public Req(String uid, String content, List<BaseUploadReq> images) {
            this.uid = uid;
            this.content = content;
            this.images = images;
        }

        public String uid;

        public String content;

        public List<BaseUploadReq> images;

        public String getContent() {
            return content;
        }

        public List<BaseUploadReq> getImages() {
            return images;
        }

        public String getUid() {
            return uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(List<BaseUploadReq> images) {
            this.images = images;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class Ret {

    }
}

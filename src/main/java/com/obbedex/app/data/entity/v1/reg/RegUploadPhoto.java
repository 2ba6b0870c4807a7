package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.model.ReqParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers one uploaded photo; the answer describes it, face score included.
 */
public class RegUploadPhoto {

    public static class Req extends ReqParam {
        public List<BaseUploadReq> images;

        public Req(BaseUploadReq image) {
            this.images = new ArrayList<>();
            this.images.add(image);
        }
    }

    public static class Ret {
        public List<ImageInfo> imageInfos;

        public List<ImageInfo> getImageInfos() {
            return imageInfos;
        }
    }

    public static class ImageInfo {
        /**
         * 0 or less when no face was scored.
         */
        public float faceScore;
        public int id;
        /**
         * True when the photo shows the user (matched to the verified face).
         */
        public boolean self;
        public String url;

        public float getFaceScore() {
            return faceScore;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelf() {
            return self;
        }
    }
}

package com.obbedex.app.data.entity.v1.reg;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.RegistStep;

import java.util.List;

/**
 * Confirms the registration photos; the answer is the registration step that follows.
 */
public class RegChoosePhoto {

    public static class Req extends ReqParam {
        /**
         * Ids from RegUploadPhoto.ImageInfo, stored as passed.
         */
        public List<Integer> photoIDs;

        public Req(List<Integer> photoIDs) {
            this.photoIDs = photoIDs;
        }
    }

    public static class Ret {
        public RegistStep step;

        public RegistStep getStep() {
            return step;
        }
    }
}

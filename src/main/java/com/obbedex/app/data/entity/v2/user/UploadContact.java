package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;

import java.util.List;

/**
 * Uploads the address-book entries, so that their owners can be hidden from each other.
 */
public class UploadContact {

    public static class Req extends ReqParam {
        public List<String> contacts;

        public Req(List<String> contacts) {
            this.contacts = contacts;
        }
    }

    /**
     * Empty: the response carries no fields.
     */
    public static class Ret {
    }
}

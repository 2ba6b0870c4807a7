/*
 * Album photo record that adds a status and a type to the base image fields, both plain ints meant
 * to hold the constants declared here.
 */
package com.obbedex.app.data.entity;

import java.io.Serializable;

public class AlbumRet extends BaseImageRet implements Serializable {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_WAIT_VERIFY = 1;
    public static final int STATUS_AGREE = 2;   //审核通过
    public static final int STATUS_READ = 3;
    public static final int STATUS_FAILED = -1;

    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_NEED_AGREE = 1;
    public static final int TYPE_READ_DEL = 2;

    public static final int TYPE_DEL = -1;
    public static final int TYPE_INDEX = -2;

    /**
     * Unset, it is 0, which equals STATUS_NONE.
     */
    public int status;

    /**
     * Unset, it is 0, which equals TYPE_PUBLIC.
     */
    public int type;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}

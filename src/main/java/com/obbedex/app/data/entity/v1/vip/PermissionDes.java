package com.obbedex.app.data.entity.v1.vip;

import java.io.Serializable;

/**
 * One privilege shown on the VIP and super-like pages. Held by GetVipInfo's Serializable tabs.
 */
public class PermissionDes implements Serializable {
    public String content;
    public String picURL;
    public String title;

    public String getContent() {
        return content;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getTitle() {
        return title;
    }
}

package com.obbedex.app.data.model;

/**
 * Request base for lists paged by page number (1-based). token and userId come from ReqParam.
 */
public class PageParam extends ReqParam {
    public int page;

    public PageParam(int page) {
        this.page = page;
    }
}

package com.obbedex.app.data.entity;

import com.obbedex.app.data.model.PageParam;

public class SearchSchool {

    /**
     * Paged by page number; country and keyword narrow the search.
     */
    public static class Req extends PageParam {
        public int country;
        public String keyword;

        public Req(int country, int page, String keyword) {
            super(page);
            this.country = country;
            this.keyword = keyword;
        }
    }

    /**
     * Either name may be null or empty; callers fall back to the other one.
     */
    public static class Ret {
        public String nameEn;
        public String nameZh;

        public String getNameEn() {
            return nameEn;
        }

        public String getNameZh() {
            return nameZh;
        }
    }
}

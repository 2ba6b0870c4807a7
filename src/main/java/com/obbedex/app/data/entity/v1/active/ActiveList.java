/*
 * Builds a paged activity-list request from an id, a list type and a page size; its Ret is an
 * Active with nothing added.
 */
package com.obbedex.app.data.entity.v1.active;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.ActivityListType;

public class ActiveList {

    public static class Req extends ReqParam {

        public int id;
        public int pageSize;
        public int type;

        public Req(int id, ActivityListType listType, int pageSize) {
            this.id = id;
            // The enum is turned into its int value here, so a null listType throws
            // NullPointerException, while setType accepts any int without that conversion.
            this.type = listType.value();
            this.pageSize = pageSize;
        }

        public int getId() {
            return id;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Ret extends Active {
    }
}

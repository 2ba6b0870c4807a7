/*
 * Wraps the list of tabs in a response whose request is an empty ReqParam; each Tab holds a name,
 * a URL and an int type.
 */
package com.obbedex.app.data.entity.v1.home;

import com.obbedex.app.data.model.ReqParam;

import java.io.Serializable;
import java.util.List;

public class TabList {
    public static class Req extends ReqParam {
    }

    /**
     * Both Ret and Tab are Serializable, but writing a Ret also requires the List implementation
     * stored in tabList to be serializable.
     */
    public static class Ret implements Serializable {
        public List<Tab> tabList;

        public List<Tab> getTabList() {
            return this.tabList;
        }

        /**
         * Stores the given list by reference without copying.
         */
        public void setTabList(List<Tab> tabList) {
            this.tabList = tabList;
        }
    }

    public static class Tab implements Serializable {
        public String tabName;
        public String tabURL;
        public int type;

        public String getTabName() {
            return this.tabName;
        }

        public String getTabURL() {
            return this.tabURL;
        }

        public int getType() {
            return this.type;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public void setTabURL(String tabURL) {
            this.tabURL = tabURL;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

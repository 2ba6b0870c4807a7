// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    /**
     * Turns the update check's answer into an entity; null or one without an update means there
     * is nothing newer.
     */
    UpdateEntity parseJson(String json) throws Exception;
}

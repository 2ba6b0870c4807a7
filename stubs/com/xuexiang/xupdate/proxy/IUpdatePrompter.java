// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {
    /** Offers the found update to the user; updateProxy downloads it on request. */
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy);
}

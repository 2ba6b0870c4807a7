// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.proxy;

/**
 * Told when an update check starts and when its answer is in (before any prompt), whether or not
 * it found an update or failed.
 */
public interface IUpdateChecker {

    void onBeforeCheck();

    void onAfterCheck();
}

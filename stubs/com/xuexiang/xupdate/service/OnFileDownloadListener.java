// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    /** progress is the done fraction, 0 to 1; total the size in bytes. */
    void onProgress(float progress, long total);

    /** Answer true to have the install screen opened for file. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}

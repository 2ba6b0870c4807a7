// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

/**
 * A voice clip. The sender's copy keeps the local path; the receiver's has "". The UUID is ""
 * until sending "uploads" the file.
 */
public class V2TIMSoundElem extends V2TIMElem {
    final String path;
    String uuid = "";
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    /**
     * In seconds.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Writes the uploaded file to path.
     */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        StubImServer.download(uuid, path, this, callback);
    }

    /**
     * The element as the receiver gets it: same clip, no local path.
     */
    V2TIMSoundElem receivedCopy() {
        V2TIMSoundElem copy = new V2TIMSoundElem("", duration);
        copy.uuid = uuid;
        return copy;
    }
}

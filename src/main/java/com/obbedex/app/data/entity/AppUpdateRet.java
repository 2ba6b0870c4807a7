/*
 * Plain holder for an app update notice: whether it is forced, the new version's name and code,
 * release text, file size, download URL and an MD5 value, each with a getter and setter.
 */
package com.obbedex.app.data.entity;

public class AppUpdateRet {
    /**
     * False unless set.
     */
    public boolean force;

    public String versionName;

    public int versionCode;

    public String content;

    /**
     * Kept as text, unlike the long fileSize of BaseImageRet.
     */
    public String fileSize;

    public String downloadUrl;

    /**
     * Only stored here; nothing in this class checks a file against it.
     */
    public String md5;

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMd5() {
        return md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return force;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

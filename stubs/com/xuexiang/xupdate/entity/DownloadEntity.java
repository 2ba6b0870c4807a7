// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no reachable registry serves:
// only the members the app uses.
package com.xuexiang.xupdate.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where an update's APK comes from and where it is kept. An empty cache folder means the default
 * one (see UpdateUtils).
 */
public class DownloadEntity {
    private String mDownloadUrl;
    private String mCacheDir;
    private String mMd5;

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getCacheDir() {
        return mCacheDir;
    }

    public String getMd5() {
        return mMd5;
    }

    public DownloadEntity setMd5(String md5) {
        mMd5 = md5;
        return this;
    }

    /**
     * True when the file is there and not empty, and, if an md5 is set, its md5 matches (in any
     * case).
     */
    public boolean isApkFileValid(File file) {
        if (file == null || !file.isFile() || file.length() == 0) {
            return false;
        }
        if (mMd5 == null || mMd5.isEmpty()) {
            return true;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(mMd5);
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}

package com.obbedex.app.util;

import android.content.Context;

import java.io.File;

/**
 * File helpers for downloaded pictures.
 */
public class FileUtils {

    /**
     * Deletes the file if there is one; null is ignored.
     */
    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * The folder downloaded pictures go to: "download" in the app's cache, so the system may clear
     * it and nothing there shows in the gallery.
     */
    public static File getDownloadDir(Context context) {
        return new File(context.getCacheDir(), "download");
    }
}

package app.imagestorage;

import android.content.Context;

import java.io.File;

/**
 * The app's file folder (chat pictures and voice clips are kept there): set up once, then ready
 * while the folder exists and can be written.
 */
public class ImageStorageHelper {

    public static ImageStorageHelper instance;

    public File directory;

    public static synchronized ImageStorageHelper getInstance() {
        if (instance == null) {
            instance = new ImageStorageHelper();
        }
        return instance;
    }

    /**
     * Creates the folder customCacheDirectory if it is not there.
     */
    public void init(Context context, String customCacheDirectory) {
        directory = new File(customCacheDirectory);
        directory.mkdirs();
    }

    public boolean isReady() {
        return directory != null && directory.isDirectory() && directory.canWrite();
    }
}

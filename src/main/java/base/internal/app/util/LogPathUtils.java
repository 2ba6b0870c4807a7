package base.internal.app.util;

import com.obbedex.app.App;

import java.io.File;

public final class LogPathUtils {

    /**
     * The folder for the app's log files: "logs" in the app's external files folder, or in its
     * internal files folder when no external storage is mounted. Created if missing.
     */
    public static File getLogDir(App app) {
        File dir = app.getExternalFilesDir("logs");
        if (dir == null) {
            dir = new File(app.getFilesDir(), "logs");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

package core.logging.util;

import com.orhanobut.logger.Logger;

/**
 * Writes to the app's logger, which App sets up to print and to keep log files.
 */
public final class LogUtils {

    public static void info(String message) {
        Logger.i(message);
    }

    public static void error(Throwable throwable, String message) {
        Logger.e(throwable, message);
    }
}

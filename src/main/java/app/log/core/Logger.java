package app.log.core;

/**
 * The app's one-line debug log, written through the configured com.orhanobut.logger adapters.
 */
public final class Logger {

    public static void log(String message) {
        com.orhanobut.logger.Logger.d(message);
    }
}

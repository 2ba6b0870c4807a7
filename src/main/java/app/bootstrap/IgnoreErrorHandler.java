/*
 * Logger adapter whose isLoggable returns Flags.defaultFlag for every level and tag. While that
 * flag is false, no log line passes through this adapter.
 */
package app.bootstrap;

import com.obbedex.app.App;

import com.orhanobut.logger.AndroidLogAdapter;

public class IgnoreErrorHandler extends AndroidLogAdapter {
    public final App app;

    public IgnoreErrorHandler(App app) {
        this.app = app;
    }

    @Override
    public boolean isLoggable(int logLevel, String tag) {
        return Flags.defaultFlag;
    }
}

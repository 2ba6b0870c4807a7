package app.bootstrap;

import com.obbedex.app.App;

import d.o.a.a_2;

public class IgnoreErrorHandler extends a_2 {
    public final App app;

    public IgnoreErrorHandler(App app) {
        this.app = app;
    }

    @Override
    public boolean a(int logLevel, String tag) {
        // Always answers false, whatever the log level or tag, because Flags.defaultFlag is false.
        return Flags.defaultFlag;
    }
}

package base.internal.app.util;

import com.obbedex.app.App;

import app.ui.ScreenUtil;

public final class AppInitializer {

    /**
     * First setup step of App.onCreate: reads the screen metrics, including the status and
     * navigation bar heights, which many screens use through ScreenUtil's fields.
     */
    public static void init(App app) {
        ScreenUtil.init(app);
    }
}

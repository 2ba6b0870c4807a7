package app.main;

import com.obbedex.app.ui.main.MainActivity;

import app.common.AppContext;
import app.session.ImLoginManager;
import d.o.a.j_2;

public class AppLifecycleListener implements AppContext.OnAppStateListener {
    public final MainActivity activity;

    public AppLifecycleListener(MainActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onForeground() {
        // Each return to the foreground resets and repeats the IM login; going to the background
        // only logs.
        ImLoginManager.resetAndLogin();
        j_2.a("foreground----------------");
    }

    @Override
    public void onBackground() {
        j_2.a("background----------------");

    }
}

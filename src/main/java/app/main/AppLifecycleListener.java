/*
 * Reacts to the app moving between foreground and background. Each return to the foreground calls
 * ImLoginManager.resetAndLogin, and both transitions write a debug log line.
 */
package app.main;

import com.obbedex.app.ui.main.MainActivity;

import project.app.core.util.AppContext;
import app.session.ImLoginManager;
import com.orhanobut.logger.Logger;

public class AppLifecycleListener implements AppContext.OnAppStateListener {
    public final MainActivity activity;

    public AppLifecycleListener(MainActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onForeground() {
        ImLoginManager.resetAndLogin();
        Logger.d("foreground----------------");
    }

    @Override
    public void onBackground() {
        Logger.d("background----------------");

    }
}

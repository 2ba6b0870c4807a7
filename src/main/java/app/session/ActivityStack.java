package app.session;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import app.util.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first. BaseActivity pushes itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActivityStack {

    public static ActivityStack instance;

    public final List<BaseActivity<?>> activities = new ArrayList<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public synchronized void push(BaseActivity<?> activity) {
        activities.add(activity);
    }

    public synchronized void remove(BaseActivity<?> activity) {
        activities.remove(activity);
    }

    public synchronized int size() {
        return activities.size();
    }

    /**
     * The newest screen, or null when none is open.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The newest open screen of exactly this class, or null.
     */
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == activityClass) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Closes every screen. finishInternal(false) bypasses the screens' own finish() overrides,
     * which may ask first, refuse (forced guides) or log out (SexChooseActivity).
     */
    private void finishAll() {
        List<BaseActivity<?>> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            BaseActivity<?> activity = open.get(i);
            if (!activity.isFinishing()) {
                activity.finishInternal(false);
            }
        }
    }

    /**
     * Ends the session: forgets the user and everything cached for them, stops push and IM for
     * the account, closes every screen and opens the login guide.
     */
    public void logout(Context context) {
        UserCache.clear();
        CacheManager.getInstance().clear();
        PushHelper.cancelPush();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // The next login replaces the IM session anyway.
            }
        });
        finishAll();
        LoginGuideActivity.startClearTask(context.getApplicationContext());
    }

    /**
     * Closes every screen and ends the process.
     */
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }
}

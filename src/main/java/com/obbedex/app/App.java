/*
 * Application entry point that sets up process-wide services once per process in onCreate. It
 * publishes itself as a static singleton, installs a crash handler, fixes the night mode,
 * initializes shared context helpers and builds logging. Only then does it start crash reporting,
 * push, instant messaging, analytics, identity verification and the update check, in that order. A
 * static initializer sets SmartRefreshLayout's default header and footer factories before any
 * layout can use them. Logging goes to two adapters: one wrapping IgnoreErrorHandler, and a disk
 * adapter that formats CSV rows and writes them on a dedicated HandlerThread.
 */
package com.obbedex.app;

import android.app.Application;
import android.os.HandlerThread;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.security.realidentity.RPVerify;
import com.bugtags.library.Bugtags;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.bootstrap.ClassicsFooterFactory;
import app.bootstrap.ClassicsHeaderFactory;
import app.bootstrap.Flags;
import app.bootstrap.IgnoreErrorHandler;
import app.bootstrap.ImListener;
import app.bootstrap.PushInitCallback;
import app.imageloader.CrashHandler;
import app.session.PushHelper;
import app.session.UpdateHelper;
import app.common.AppConfig;
import project.app.core.util.AppContext;
import base.internal.app.util.AppInitializer;
import base.internal.app.util.FileLogWriter;
import base.internal.app.util.LogPathUtils;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class App extends Application {

    /**
     * Set in onCreate; getInstance returns null if it is read before the framework has called
     * onCreate.
     */
    public static App instance;

    static {
        // Runs when the class loads, so the defaults are already in place when any
        // SmartRefreshLayout is built later.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory());
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Starts the IM SDK with its own logging switched off; ImListener, which is given this
     * Application, receives the SDK's events.
     */
    public final void initIm() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
        V2TIMManager.getInstance().initSDK(this, AppConfig.getImAppId(this),
                config, new ImListener(this));
    }


    /**
     * 注册推送
     */
    public final void initPush() {
        // Debug output is turned off, and the vendor channel IDs, keys and enableOtherPush are set
        // before registerPush, so registration runs with them already in place.
        XGPushConfig.enableDebug(this, false);
        XGPushConfig.setMiPushAppId(getApplicationContext(), AppConfig.getMiPushAppId(this));
        XGPushConfig.setMiPushAppKey(getApplicationContext(), AppConfig.getMiPushAppKey(this));
        XGPushConfig.setOppoPushAppId(getApplicationContext(), AppConfig.getOppoPushAppId(this));
        XGPushConfig.setOppoPushAppKey(getApplicationContext(), AppConfig.getOppoPushAppKey(this));
        XGPushConfig.enableOtherPush(this, true);

        // The outcome of registration is delivered to PushInitCallback rather than returned here.
        XGPushManager.registerPush(App.this, new PushInitCallback(this));
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Published first, so anything started later in this method can already reach the
        // Application through getInstance.
        instance = this;

        // Installed before the SDKs below start, so uncaught exceptions thrown during their setup
        // also reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        // 1 is AppCompatDelegate.MODE_NIGHT_NO, so the app uses the light theme whatever the
        // system setting.
        AppCompatDelegate.setDefaultNightMode(1);

        AppInitializer.init(this);
        AppContext.init(this);

        // Drops adapters registered earlier, so each log call reaches only the two adapters added
        // here.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new IgnoreErrorHandler(this));

        String diskPath = LogPathUtils.getLogDir(this).getPath();
        // Disk writes run on this looper thread, which keeps file I/O off the main thread; the
        // thread's name includes the log directory path.
        HandlerThread thread = new HandlerThread("AndroidFileLogger." + diskPath);
        thread.start();

        // 5242880 bytes is 5 MiB (5 × 1024 × 1024), passed to FileLogWriter as its size argument.
        FileLogWriter fileLogWriter = new FileLogWriter(thread.getLooper(), diskPath, 5242880);

        CsvFormatStrategy.Builder builder = CsvFormatStrategy.newBuilder();
        // Each CSV row's timestamp uses this pattern, formatted with the China locale.
        builder.dateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
        builder.logStrategy(new DiskLogStrategy(fileLogWriter));
        CsvFormatStrategy logConfig = builder.build();

        Logger.addLogAdapter(new DiskLogAdapter(logConfig));

        Logger.i("App Start!1.0.4(5)");

        Bugtags.start(AppConfig.getBugtagsAppKey(this), this, 2);

        initPush();

        PushHelper.ensurePushRegistered(false);

        initIm();

        // Analytics logging follows Flags.defaultFlag and is set before UMConfigure.init, so it
        // already applies during initialization.
        UMConfigure.setLogEnabled(Flags.defaultFlag);
        UMConfigure.init(this, AppConfig.getUmengAppKey(this),
                AppConfig.getUmengChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        RPVerify.init(this);

        com.xuexiang.xupdate.XUpdate.get().init(this);

        // Started only after XUpdate has been initialized just above; null is passed as the second
        // argument.
        UpdateHelper.checkUpdate(this, null);
    }
}

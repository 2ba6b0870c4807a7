/*
 * Uncaught-exception handler that logs the throwable, reports it through UMCrash and Bugtags, then
 * calls ActivityStack.exitApp; it passes the error on to no other handler.
 */
package app.imageloader;

import app.session.ActivityStack;

import com.bugtags.library.Bugtags;
import com.umeng.umcrash.UMCrash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        com.orhanobut.logger.Logger.e(e, "===================APP崩溃啦===================");
        //友盟崩溃异常
        UMCrash.generateCustomLog(e, "APP 崩溃异常");
        Bugtags.sendException(e);
        ActivityStack.getInstance().exitApp();
    }
}

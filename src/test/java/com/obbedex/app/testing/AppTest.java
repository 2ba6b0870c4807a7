package com.obbedex.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.StubRpVerify;
import com.alipay.sdk.app.StubAlipay;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.auth.gatewayauth.StubPhoneAuth;
import com.obbedex.app.App;
import com.obbedex.app.R;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import com.tencent.imsdk.v2.StubImServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.http.RetrofitClient;
import app.session.ActivityStack;
import app.session.UserCache;
import app.util.CacheManager;
import stub.backend.BackendServer;

/**
 * Base of the app's tests: App started against the backend stand-in (TestApp), the stand-ins'
 * static state and the session forgotten after each test, and short helpers to drive screens.
 * The main looper is paused: helpers idle it; waitFor also waits for the io threads (Retrofit/Rx),
 * whose tasks are counted so that a test ends only when its requests have answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTest {

    /** When a test last saw the picture picker start (wall clock). */
    private static long pickerSeen;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** Tasks on the Rx io scheduler not yet done: the app's requests (Retrofit runs them there). */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    static {
        ExecutorService io = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "test-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler counted = Schedulers.from(task -> {
            ioTasks.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioTasks.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
    }

    protected App app;

    @Before
    public void startApp() {
        app = (App) RuntimeEnvironment.getApplication();
        idle();
        waitForPicker();
    }

    /** A new picture file: a plain PNG. */
    public static File newPicture() throws IOException {
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(64, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Answers the picture picker the app opened with these files, picked and compressed. */
    public static void answerPicker(File... files) {
        List<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    /**
     * The picture picker ignores an open within 800 ms of its last one, by the wall clock
     * (DoubleUtils): waits out what is left of that since a test last saw it start.
     */
    public static void waitForPicker() {
        long left = pickerSeen + 800 - System.currentTimeMillis();
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void forgetState() {
        // The app's requests still in flight answer in this test: in the next one they would
        // meet its session and its started-activity queue.
        closeScreens();
        waitForRequests();
        // What the app's own logout clears (ActivityStack.logout): the session and its cache.
        UserCache.clear();
        CacheManager.getInstance().clear();
        ActivityStack.instance = null;
        StubImServer.reset();
        StubPhoneAuth.makeUnavailable();
        StubAlipay.reset();
        backend().clear();
        StubRpVerify.setNextResult(RPResult.AUDIT_NOT, "-1", "unavailable");
    }

    /** Idles until no request of the app is in flight. */
    public static void waitForRequests() {
        waitFor("the requests in flight", () -> {
            boolean done = ioTasks.get() == 0;
            idle();
            return done && ioTasks.get() == 0;
        });
    }

    public static BackendServer backend() {
        return TestApp.backend();
    }

    /** A phone number no other test in this JVM uses. */
    public static String newPhone() {
        return String.format("137%08d", phones.incrementAndGet());
    }

    /** A registered user (sex 1 man, 2 woman) near the stand-in location's default; returns the id. */
    public static String seedUser(String nickName, int sex) {
        return backend().seedUser(newPhone(), nickName, sex, 25, 39.9087, 116.3975, true);
    }

    /** A service of the app's own API client: its requests carry the cached session. */
    public <S> S api(Class<S> service) {
        try {
            return RetrofitClient.getInstance(app).create(service);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public ReqModel req(Object data) {
        return ReqModel.newInstance(app).setData(data).toSign();
    }

    /** Runs the action with other's session, then goes back to the current one. */
    public static void as(UserInfo other, Runnable action) {
        UserInfo me = UserCache.getUser();
        UserCache.saveUser(other);
        try {
            action.run();
        } finally {
            UserCache.saveUser(me);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (10 s at most, else fails). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper's clock (timers, delayed posts). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts an activity as the system would (create, start, resume, visible). */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        idle();
        return controller;
    }

    /**
     * MainActivity as after a login (a location was reported before); the location guide it may
     * open when location is off is skipped.
     */
    public ActivityController<MainActivity> openMain() {
        UserCache.saveLastLocation(System.currentTimeMillis());
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        while (nextStarted() != null) {
            // the location guide, if the app asks for it
        }
        return main;
    }

    /** Destroys every screen launched so far, as the system does when the user leaves them. */
    public static void closeScreens() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
        idle();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
    }

    /**
     * The next activity the app asked to start, or null; taken off the queue. The system's
     * permission dialogs (see answerPermissions) are skipped.
     */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        if (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            pickerSeen = System.currentTimeMillis();
        }
        return intent;
    }

    /** Waits until the app starts an activity and returns its intent. */
    public Intent awaitStarted() {
        Intent[] seen = new Intent[1];
        waitFor("an activity to start", () -> (seen[0] = nextStarted()) != null);
        return seen[0];
    }

    /** Waits for the next started activity, checks its class and launches it with its intent. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> expected) {
        Intent intent = awaitStarted();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return launch(expected, intent).get();
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        return view;
    }

    /** Clicks a view (performClick, as a tap) and idles. */
    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    /** The texts of the shown TextViews (buttons and edit fields included) under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Answers the permission request the activity made last, as the user would in the system
     * dialog (grant or refuse), and idles.
     */
    public void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission was requested");
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // As the system does: the answer comes back as the result of the request's own intent.
        Intent asked = activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        idle();
    }

    /** The dialog shown last if it is still showing, else null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in through the app's own screens: LoginActivity (phone, btn_login) sends the code,
     * VerifyCodeActivity gets the code the backend sent and logs in (server, then IM), saving the
     * session in UserCache. Returns the intent of the screen the app went on to (by the user's
     * registration step); the login screens are closed.
     */
    public Intent loginAs(String phone) {
        ActivityController<LoginActivity> login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((TextView) view(login.get(), R.id.et_phone)).setText(phone);
        click(login.get(), R.id.btn_login);
        Intent toVerify = awaitStarted();
        ActivityController<VerifyCodeActivity> verify = launch(VerifyCodeActivity.class, toVerify);
        waitFor("the SMS code", () -> backend().smsCodeFor("86", phone) != null);
        ((TextView) view(verify.get(), R.id.vcet_code)).setText(backend().smsCodeFor("86", phone));
        waitFor("the login", () -> UserCache.getUser() != null);
        Intent next = awaitStarted();
        verify.pause().stop().destroy();
        login.pause().stop().destroy();
        idle();
        return next;
    }

    /**
     * A new user registered in the backend (step FINISH), verified or not, and logged in here; the
     * session's UserInfo. The MainActivity intent the login made is dropped: tests launch what they
     * need.
     */
    public UserInfo loginRegistered(String nickName, int sex, boolean verified) {
        String phone = newPhone();
        backend().seedUser(phone, nickName, sex, 25, 39.9087, 116.3975, verified);
        loginAs(phone);
        return UserCache.getUser();
    }

    public UserInfo loginRegistered(String nickName, int sex) {
        return loginRegistered(nickName, sex, true);
    }
}

package com.obbedex.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.entity.v2.user.LikeUser;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.enums.ActivityType;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.activity.publish.PublishActActivity;
import com.obbedex.app.ui.global.AlertActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.mine.MineFragment;

import java.time.Duration;

import app.network.api.UserApi;

/**
 * Helpers of the Mine-area tests: the app's own API services (requests carry the cached session),
 * acting as another user, the Mine tab of MainActivity, lists, menus and the picture picker.
 */
public abstract class MineAreaTest extends AppTest {

    public static final int MAN = 1, WOMAN = 2;

    public GetUserBaseInfo.Ret serverProfile() {
        return api(UserApi.class).getUserBaseInfo(req(new GetUserBaseInfo.Req())).blockingFirst().getData();
    }

    public void like(UserInfo from, String toId) {
        as(from, () -> api(UserApi.class).likeUser(req(new LikeUser.Req(toId, true))).blockingFirst());
    }

    public void look(UserInfo from, String atId) {
        as(from, () -> api(UserApi.class).getUserIndex(req(new UserIndex.Req(atId))).blockingFirst());
    }

    /** MainActivity after a login, its tabs added at once (a location was reported before). */
    public MainActivity main() {
        return openMain().get();
    }

    /** The Mine tab of a new MainActivity, opened from its tab bar. */
    public MineFragment mineTab() {
        MainActivity main = main();
        main.mNavView.setSelectedItemId(R.id.tab_mine);
        idle();
        return main.mineFragment;
    }

    /** Lets timed steps run (pull-to-refresh starts its load after its animation). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the bottom-sheet menu shown last. */
    public static RecyclerView menuRows() {
        return findList(shownDialog().getWindow().getDecorView());
    }

    private static RecyclerView findList(View root) {
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child : findList(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return v;
    }

    public static void waitToast(String text) {
        waitFor("the toast " + text, () -> text.equals(lastToast()));
    }

    /** Clicks a button of the dialog shown last. */
    public static void confirm(int id) {
        click(find(shownDialog().getWindow().getDecorView(), id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    /** The intent of the activity the app started last, checked for its class. */
    public Intent started(Class<?> type) {
        Intent intent = awaitStarted();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return intent;
    }

    /**
     * Publishes a text activity from the publish screen (past the Activities tab's own check, as
     * with a profile loaded before the server's state changed) and opens the alert screen that the
     * server's answer starts.
     */
    public AlertActivity publishRefused() {
        PublishActActivity publish = launch(PublishActActivity.class,
                new Intent(app, PublishActActivity.class).putExtra("data", ActivityType.CHAT)).get();
        ((EditText) view(publish, R.id.et_content)).setText("周末一起爬山");
        click(publish, R.id.iv_publish);
        return launch(AlertActivity.class, awaitStarted()).get();
    }

    /** Answers the picture picker the app just opened with a new picture. */
    public void pickPicture() throws Exception {
        answerPicker(newPicture());
        // Some screens hand the pictures on 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The next tap may open the picker again.
        waitForPicker();
    }
}

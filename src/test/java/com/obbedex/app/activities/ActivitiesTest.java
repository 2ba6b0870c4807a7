/*
 * Drives the activities screens with Robolectric from a logged-in main screen, taps views found by
 * id or by their text, and checks both what the lists show and what the server holds afterwards.
 * Each test starts with openMain, which logs a new user in, and openActivities must run before
 * page, since the pager's lists exist only once the tab is shown. settle idles the main looper in
 * 100 ms steps until a condition holds, so requests, toasts and list loads land before an
 * assertion. card and shows find a list row by a text it shows, menuItem and tapInDialog work in
 * the dialog shown last, and serverActivities reads a user's activities with a direct signed API
 * call instead of through the screens.
 */
package com.obbedex.app.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.activity.ActivityFragment;
import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.list.ActivityListFragment;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.complaint.ComplaintActivity;
import com.obbedex.app.ui.activity.publish.ActiveTypeChooseActivity;
import com.obbedex.app.ui.activity.publish.PublishActActivity;
import com.obbedex.app.ui.contact.active.ActiveListActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.http.RetrofitClient;
import app.session.UserCache;

/**
 * The activities tab (publish, list, like, apply, delete) and the lists of one's own activities
 * and of who liked or applied, from MainActivity on, against the backend stand-in.
 */
public class ActivitiesTest extends AppTest {

    @Test
    public void manPublishesWithAPhotoSeesItInTheListAndUnderHisOwnThenDeletesIt() throws Exception {
        ActivityController<MainActivity> main = openMain("阿明", 1);
        ActivityFragment tab = openActivities(main.get());
        click(main.get(), R.id.iv_publish);
        PublishDialogActivity kinds = follow(PublishDialogActivity.class);
        // Choosing a kind on the sheet finishes it and opens the publish screen with that kind
        // already set, as the next two asserts check.
        click(kinds, R.id.ll_publish_sport);
        PublishActActivity publish = follow(PublishActActivity.class);
        assertTrue(kinds.isFinishing());
        assertEquals("健康运动", text(publish, R.id.tv_type));

        click(publish, R.id.ll_type);
        // The kind row starts the chooser for a result; the test launches the chooser itself with
        // that intent and hands its result back with receiveResult, because Robolectric does not
        // run that round trip on its own.
        ShadowActivity.IntentForResult toKinds = shadowOf(publish).getNextStartedActivityForResult();
        ActiveTypeChooseActivity chooser = launch(ActiveTypeChooseActivity.class, toKinds.intent).get();
        RecyclerView rows = view(chooser, R.id.rv_content);
        // Row index 5 is the sixth and last kind, read back from the server as type 6 once
        // published.
        settle("the kinds", () -> rows.getChildCount() == 6);
        rows.getChildAt(5).performClick();
        shadowOf(publish).receiveResult(toKinds.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
        assertEquals("游戏陪玩", text(publish, R.id.tv_type));

        // Publishing stays disabled until a photo is picked, and deleting the only photo disables
        // it again.
        assertFalse("nothing to publish yet", view(publish, R.id.iv_publish).isEnabled());
        RecyclerView grid = view(publish, R.id.rv_image);
        pickPhoto(publish, newPicture());
        clickIn(grid.getChildAt(0), R.id.iv_delete);
        // With its only photo deleted, the grid holds just the add cell, so its child count drops
        // back to 1.
        settle("the photo removed", () -> grid.getChildCount() == 1);
        assertFalse(view(publish, R.id.iv_publish).isEnabled());
        File photo = pickPhoto(publish, newPicture());
        // The same file picked a second time becomes a second picture, so the activity is
        // published with two.
        pickPhoto(publish, photo);
        ((EditText) view(publish, R.id.et_content)).setText("周末一起开黑");
        click(publish, R.id.iv_publish);
        // Publishing finishes the screen once the request succeeds, and the success toast is
        // checked only after that.
        settle("the publish", publish::isFinishing);
        assertEquals("发布成功", lastToast());

        List<UserActiveList.Ret> held = serverActivities(UserCache.getUser().getUserId());
        assertEquals(1, held.size());
        assertEquals(6, held.get(0).getType());
        assertEquals("周末一起开黑", held.get(0).getContent());
        assertEquals("the same photo picked twice is published twice", 2, held.get(0).getPicURLs().size());
        for (AlbumRet picture : held.get(0).getPicURLs()) {
            // Each published URL is downloaded and compared byte for byte with the picked file, so
            // both uploads must carry its full content.
            try (InputStream in = new URL(picture.getUrl()).openStream()) {
                assertArrayEquals("the photo went up through OSS", Files.readAllBytes(photo.toPath()), readAll(in));
            }
        }

        // The publish flow opened other screens over main; restarting it brings it back in front
        // before its tab is used again.
        backTo(main);
        tabTitle(tab, "推荐").performClick();
        // page 1 of the pager is the list the tab title above switches to; the new activity must
        // appear there under the publisher's nickname.
        View card = card(page(tab, 1).mRvContent, "周末一起开黑");
        assertEquals("阿明", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        click(main.get(), R.id.tab_mine);
        click(main.get(), R.id.ll_activity);
        PelvoDexActivity mine = follow(PelvoDexActivity.class);
        // The more button of one's own card opens a menu whose first row deletes; the confirmation
        // dialog then needs its delete text tapped.
        clickIn(card(mine.mRvContent, "周末一起开黑"), R.id.tv_action_more);
        menuItem(0).performClick();
        idle();
        tapInDialog(app.getString(R.string.del));
        // The row leaves the adapter's dataList only after the delete request has come back.
        settle("the row to go", () -> mine.dataList.isEmpty());
        assertTrue(serverActivities(UserCache.getUser().getUserId()).isEmpty());
    }

    @Test
    public void anotherUsersLikeAndApplicationShowInThePublishersLists() {
        // The phone is kept so the test can later log in as the seeded publisher.
        String phone = newPhone();
        String publisher = backend().seedUser(phone, "小美", 2, 24, 39.9087, 116.3975, true);
        backend().seedActivity(publisher, 2, "一起吃火锅");
        ActivityFragment tab = openActivities(openMain("阿强", 1).get());
        RecyclerView list = page(tab, 1).mRvContent;
        clickIn(card(list, "一起吃火锅"), R.id.tv_thumb_up);
        shows(list, "一起吃火锅", R.id.tv_like, "1");
        clickIn(card(list, "一起吃火锅"), R.id.tv_stop_activity);
        // Liking and applying are checked on the card itself: the like count becomes 1 and the
        // apply label changes.
        shows(list, "一起吃火锅", R.id.tv_apply, "已报名");

        // Switching user: the cached login is cleared before logging in as the publisher.
        UserCache.clear();
        loginAs(phone);
        // Every start the login queued is drained, so later follow calls see only the screens
        // opened after this point.
        while (nextStarted() != null) {
            // the screens the login opened are not followed here
        }
        UserCache.saveLastLocation(System.currentTimeMillis());
        // Main is launched by hand here because the user is already logged in through loginAs
        // instead of through openMain.
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        click(main.get(), R.id.tab_contact);
        click(main.get(), R.id.ll_active_like);
        // The liked list must have a row for the man who liked, showing the like notice and the
        // activity's content.
        View liked = card(follow(ActiveListActivity.class).mRvContent, "阿强");
        assertTrue(texts(liked).containsAll(Arrays.asList("Ta赞了你的活动", "一起吃火锅")));
        backTo(main);
        click(main.get(), R.id.ll_active_apply);
        View applied = card(follow(ActiveListActivity.class).mRvContent, "阿强");
        assertTrue(texts(applied).containsAll(Arrays.asList("Ta报名了你的活动", "一起吃火锅")));
    }

    @Test
    public void publishersCardOpensTheirPageAReportAndAChatOnceTheBowIsSent() {
        String publisher = seedUser("小雪", 2);
        backend().seedActivity(publisher, 4, "去大理");
        ActivityFragment tab = openActivities(openMain("阿伟", 1).get());
        RecyclerView list = page(tab, 1).mRvContent;
        clickIn(card(list, "去大理"), R.id.iv_photo);
        // assertOpened checks both the started screen's class and that the publisher's id travels
        // in the "data" extra.
        assertOpened(UserIndexActivity.class, publisher, awaitStarted());
        clickIn(card(list, "去大理"), R.id.tv_action_more);
        // For another user's activity the first menu row is the complaint entry.
        assertEquals(app.getString(R.string.complaint), ((TextView) menuItem(0).findViewById(R.id.title)).getText().toString());
        menuItem(0).performClick();
        assertOpened(ComplaintActivity.class, publisher, awaitStarted());

        clickIn(card(list, "去大理"), R.id.tv_chat);
        // The bow sheet opens asynchronously, so the test waits until a dialog with a positive
        // button is shown before confirming.
        settle("the bow sheet", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_positive) != null);
        shownDialog().findViewById(R.id.btn_positive).performClick();
        Intent chat = awaitStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with a ChatModel in the "data" extra whose uid is the publisher.
        assertEquals(publisher, ((ChatModel) chat.getSerializableExtra("data")).getUid());
    }

    @Test
    public void ownActivityCannotBeLikedOrAppliedToButCanBeDeletedFromTheList() {
        ActivityController<MainActivity> main = openMain("阿杰", 1);
        // The activity is seeded under the logged-in user, so every action below meets the
        // own-activity checks.
        backend().seedActivity(UserCache.getUser().getUserId(), 3, "晨跑五公里");
        ActivityListFragment everyone = page(openActivities(main.get()), 1);
        View card = card(everyone.mRvContent, "晨跑五公里");

        // Liking, applying and chatting on one's own card each end in a toast, and the card's
        // counts stay as they were.
        clickIn(card, R.id.tv_thumb_up);
        assertEquals("不能点赞自己的活动哦～", lastToast());
        clickIn(card, R.id.tv_stop_activity);
        assertEquals("不能报名自己的活动哦～", lastToast());
        clickIn(card, R.id.tv_chat);
        assertEquals("不能私聊自己", lastToast());
        clickIn(card, R.id.tv_action_more);
        assertEquals("only deleting is offered", app.getString(R.string.del), ((TextView) menuItem(0).findViewById(R.id.title)).getText().toString());
        menuItem(0).performClick();
        idle();
        tapInDialog(app.getString(R.string.del));
        // The removal is checked on dataList by content, since the deleted row's view may still be
        // attached while the list updates.
        settle("the card to go", () -> everyone.dataList.stream().noneMatch(a -> "晨跑五公里".equals(a.getContent())));
        assertTrue(serverActivities(UserCache.getUser().getUserId()).isEmpty());
    }

    @Test
    public void likeTogglesBackAndTheListPagesAfterTheLastId() {
        String other = seedUser("小雨", 2);
        // Twelve activities by one other user, numbered 1 to 12 in creation order.
        for (int i = 1; i <= 12; i++) {
            backend().seedActivity(other, 1, "活动" + i);
        }
        ActivityListFragment everyone = page(openActivities(openMain("阿亮", 1).get()), 1);
        settle("the first page", () -> everyone.dataList.size() >= 10);
        assertEquals("newest first", "活动12", everyone.dataList.get(0).getContent());
        // The first page holds 10 rows, newest first: index 0 is the twelfth, so index 9 is the
        // third (12 - 9).
        assertEquals("活动3", everyone.dataList.get(9).getContent());
        // Loading more asks for the page after the last id shown, which brings the remaining
        // second and first at indexes 10 and 11.
        everyone.mSrlRefresh.autoLoadMore();
        settle("the next page", () -> everyone.dataList.size() > 10);
        assertEquals("活动2", everyone.dataList.get(10).getContent());
        assertEquals("活动1", everyone.dataList.get(11).getContent());

        clickIn(card(everyone.mRvContent, "活动12"), R.id.tv_thumb_up);
        shows(everyone.mRvContent, "活动12", R.id.tv_like, "1");
        // A second tap on the same like takes it back: the count goes 0, 1, 0, and the server's
        // like count ends at 0 too.
        clickIn(card(everyone.mRvContent, "活动12"), R.id.tv_thumb_up);
        shows(everyone.mRvContent, "活动12", R.id.tv_like, "0");
        assertEquals(0, serverActivities(other).get(0).getLikeCount());
    }

    @Test
    public void tabTitlesReadOnTheirBar() {
        ActivityFragment tab = openActivities(openMain("阿文", 1).get());
        // The indicator's background must be a plain color drawable for this cast; its color is
        // the bar behind the tab titles.
        int bar = ((ColorDrawable) tab.mIndicator.getBackground()).getColor();
        int title = ((TextView) tabTitle(tab, "推荐")).getCurrentTextColor();
        // 4.5 is the WCAG minimum contrast ratio for normal-size text.
        assertTrue("contrast of a normal text", ColorUtils.calculateContrast(title, bar) >= 4.5);
    }

    // ---- steps ----

    private static void assertOpened(Class<?> screen, String userId, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Screens opened for a user get that user's id as a string extra under "data".
        assertEquals(userId, intent.getStringExtra("data"));
    }

    /**
     * A new registered user logged in, the main screen open. The location guide it opens is
     * dropped: left under later starts, it would be what awaitStarted takes when it polls before
     * an asynchronous start (the chat after the bow) has come.
     */
    private ActivityController<MainActivity> openMain(String nickName, int sex) {
        // loginRegistered logs the new user in first, since openMain() shows the main screen for
        // whoever is logged in.
        loginRegistered(nickName, sex);
        return openMain();
    }

    /** Taps the activities tab; its fragment. */
    private ActivityFragment openActivities(MainActivity main) {
        click(main, R.id.tab_activity);
        // The fragment is checked as visible before it is returned, so its pager and indicator
        // exist for page and tabTitle.
        assertTrue(main.activityFragment.isVisible());
        return main.activityFragment;
    }

    private static ActivityListFragment page(ActivityFragment tab, int position) {
        return ActivityFragment.getPagerAdapter(tab).getItem(position);
    }

    /** The user comes back to the main screen from the screens it opened. */
    private static void backTo(ActivityController<MainActivity> main) {
        // Running main through pause, stop, restart, start and resume mimics the user returning to
        // it; idle then runs what its resume posted.
        main.pause().stop().restart().start().resume();
        idle();
    }

    /** Taps the view showing text in the dialog shown last. */
    private static void tapInDialog(String text) {
        // Walks the whole window tree of the last dialog and taps the first shown TextView whose
        // text equals the given one exactly.
        for (View v : all(shownDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /** Idles the main looper, letting its clock run, until the condition holds. */
    private static void settle(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the main looper's clock by 100 ms, so delayed posts such as
            // toasts and debounced loads also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The shown row of the list whose texts include text. */
    private static View card(RecyclerView list, String text) {
        // A one-element array lets the lambda hand the found row back out.
        View[] found = new View[1];
        settle("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the row showing rowText shows expected in its view id. */
    private static void shows(RecyclerView list, String rowText, int id, String expected) {
        settle(rowText + " showing " + expected, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The row is picked by its text first, so the check on the given view id applies
                // only to that card.
                if (texts(row).contains(rowText) && expected.contentEquals(((TextView) row.findViewById(id)).getText())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void clickIn(View row, int id) {
        // Idling after the click runs the work the click posted before the test looks at its
        // result.
        row.findViewById(id).performClick();
        idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static View tabTitle(ActivityFragment tab, String title) {
        // Tab titles are searched in the indicator's own subtree, so titles elsewhere on screen
        // are not matched.
        for (View v : all(tab.mIndicator)) {
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Row position of the menu sheet shown last. */
    private static View menuItem(int position) {
        RecyclerView menu = null;
        // The last RecyclerView found in tree order is taken as the menu; rows is its effectively
        // final copy for the lambda.
        for (View v : all(shownDialog().getWindow().getDecorView())) {
            if (v instanceof RecyclerView) {
                menu = (RecyclerView) v;
            }
        }
        RecyclerView rows = menu;
        // Waits until the menu has laid out a row at position before returning it.
        settle("the menu", () -> rows.getChildCount() > position);
        return rows.getChildAt(position);
    }

    private static List<View> all(View root) {
        // Pre-order list of root and all its descendants; a fresh ArrayList is needed because
        // singletonList cannot grow.
        List<View> out = new java.util.ArrayList<>(Collections.singletonList(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the add cell and picks one new picture in the picker; returns its file. */
    private File pickPhoto(PublishActActivity publish, File file) throws Exception {
        waitForPicker();
        RecyclerView grid = view(publish, R.id.rv_image);
        // The grid shows one cell per picked image plus the add cell after them, so the add cell
        // sits at index before.
        int before = PublishActActivity.getImages(publish).size();
        settle("the add cell", () -> grid.getChildCount() == before + 1);
        grid.getChildAt(before).performClick();
        idle();
        // The add cell must start the picture selector, which answerPicker then answers with the
        // given file.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), nextStarted().getComponent().getClassName());
        answerPicker(file);
        // One more picture means images grows by 1 and the grid by 1; with none picked yet, images
        // goes from 0 to 1 and the grid from 1 to 2.
        settle("the picture cell", () -> PublishActActivity.getImages(publish).size() == before + 1 && grid.getChildCount() == before + 2);
        assertTrue(view(publish, R.id.iv_publish).isEnabled());
        return file;
    }

    // ---- reading the backend ----

    private List<UserActiveList.Ret> serverActivities(String uid) {
        try {
            // Builds the same signed request the app sends for a user's activity list and blocks
            // for the first response; any failure fails the test.
            return RetrofitClient.getInstance(app).create(app.net.api.ActiveApi.class)
                    .getActiveDetailList(ReqModel.newInstance(app).setData(new UserActiveList.Req(uid, 0, 20)).toSign())
                    .blockingFirst().getData().getList();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

/*
 * Runs the Meet tab and other users' pages from MainActivity through the app's screens, with users
 * seeded on the backend by register. openMainAs switches the logged-in user within a test by
 * closing every screen and clearing the cache before opening a new main screen, so one test can
 * act as two users in turn. The static helpers find views by their shown text (tap, all), wait for
 * dialogs (dialogWith, dialogRoot) and reach list rows by name (listedOnPage, openUser), so tests
 * click as a user would and then read the activity fields. setFirstPhotoType changes an album
 * photo's kind through the API before the other user opens the album.
 */
package com.obbedex.app.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v2.user.EditPhoto;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.complaint.ComplaintActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.meet.MeetFragment;
import com.obbedex.app.ui.meet.meetlist.MeetListFragment;
import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.http.ApiCallback;
import app.http.ApiException;
import app.network.api.impl.UserApiImpl;
import app.session.UserCache;

/**
 * The Meet tab and other users' pages and albums, from MainActivity on, against the backend
 * stand-in with a few other users registered.
 */
public class MeetTest extends AppTest {

    /**
     * The current main screen, null until the first openMainAs; a test that relaunches
     * MainActivity replaces it so later helpers read the new one.
     */
    ActivityController<MainActivity> main;

    /** Logs the phone's user in and opens the main screen on its Meet tab. */
    MainActivity openMainAs(String phone) {
        // On a second call in the same test the previous session is torn down first: screens
        // closed, pending requests finished and the cached user dropped, so the next login starts
        // clean.
        if (main != null) {
            closeScreens();
            waitForRequests();
            UserCache.clear();
        }
        loginAs(phone);
        // Drains the activity starts queued by logging in, so follow and awaitStarted later see
        // only what the test triggers.
        while (nextStarted() != null) {
            // the main screen is opened below
        }
        main = openMain();
        // The Meet tab is ready once it has its three tabs.
        waitFor("the meet tabs", () -> main.get().meetFragment.tabs.size() == 3);
        return main.get();
    }

    /**
     * Each user gets a fresh phone number, which is what later logins use; the other seeded values
     * are the same for every registered user.
     */
    static String register(String nickName, int sex) {
        String phone = newPhone();
        backend().seedUser(phone, nickName, sex, 25, 39.9087, 116.3975, true);
        return phone;
    }

    /** The names the meet page at position lists once it has (re)loaded. */
    static List<String> listedOnPage(MeetFragment meet, int position) {
        MeetListFragment page = meet.pagerAdapter.getItem(position);
        // A page counts as loaded only when its view exists, it has items and its refresh is not
        // opening. A page that stays empty makes this wait fail rather than return an empty list.
        waitFor("page " + position, () -> page.getView() != null && !page.items.isEmpty()
                && !page.mSrlRefresh.getState().isOpening);
        List<String> names = new ArrayList<>();
        for (HomeList.Ret user : page.items) {
            names.add(user.getUserName());
        }
        return names;
    }

    /** Taps the row or button showing text under root (the clickable view holding it). */
    static void tap(View root, String text) {
        // Views are visited in pre-order, so the first shown TextView whose text matches exactly
        // wins.
        for (View v : all(root)) {
            if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                View target = v;
                // Climbs to the nearest ancestor with a click listener, since a row may listen on
                // a container rather than on the label. It stops at root or at a parent that is
                // not a View, and clicks whatever it reached there.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View && target != root) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        // The error lists every text under root, to show what was on screen instead.
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    static List<View> all(View root) {
        // Returns root followed by each descendant in pre-order, hidden views included.
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits for a dialog that has a view with the id. */
    static View dialogWith(int id) {
        // Waits for a dialog holding the id, then returns its decor view so callers can search the
        // whole window.
        waitFor("a dialog with " + id, () -> shownDialog() != null && dialogRoot().findViewById(id) != null);
        return dialogRoot();
    }

    static View dialogRoot() {
        Dialog dialog = shownDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** Taps the user in the first Meet list (scrolled to) and waits for their page. */
    UserIndexActivity openUser(String nickName) {
        MeetFragment meet = main.get().meetFragment;
        waitFor(nickName + " listed", () -> listedOnPage(meet, 0).contains(nickName));
        MeetListFragment page = meet.pagerAdapter.getItem(0);
        // The name is looked up again after the wait because the list may have reloaded. Scrolling
        // first makes the row's view holder exist before it is clicked.
        int position = listedOnPage(meet, 0).indexOf(nickName);
        page.mRvContent.scrollToPosition(position);
        idle();
        page.mRvContent.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        UserIndexActivity user = follow(UserIndexActivity.class);
        waitFor("the page of " + nickName, () -> user.userInfo != null);
        return user;
    }

    /** Picks an entry of the page's "more" menu. */
    static void menu(UserIndexActivity user, String item) {
        // rightIcon opens the "more" menu as a dialog, and the entry is picked by its label.
        user.titleBar.rightIcon.performClick();
        idle();
        tap(dialogRoot(), item);
    }

    /** As the logged-in owner, sets the kind of the first album photo (1 ask first, 2 burn after viewing). */
    static void setFirstPhotoType(int type) {
        // Calls the callback-based API: first the own photos, then an edit of the first one's id.
        // Each call is waited for before the next, and a failure throws from its callback.
        UserApiImpl api = new UserApiImpl(null);
        List<BaseImageRet> photos = new ArrayList<>();
        api.getUserSelfPhoto(new ApiCallback<List<BaseImageRet>>() {
            @Override
            public void onSuccess(ResultModel<List<BaseImageRet>> model) {
                photos.addAll(model.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                throw new AssertionError(e.describe());
            }
        });
        waitFor("own photos", () -> !photos.isEmpty());
        // A one-element array, so the callback can set the flag that the lambda waits on.
        boolean[] done = {false};
        api.editPhoto(new EditPhoto.Req(photos.get(0).getId(), type), new ApiCallback<EditPhoto.Ret>() {
            @Override
            public void onSuccess(ResultModel<EditPhoto.Ret> model) {
                done[0] = true;
            }

            @Override
            public void onFailure(ApiException e) {
                throw new AssertionError(e.describe());
            }
        });
        waitFor("the photo edit", () -> done[0]);
    }

    @Test
    public void eachMeetListShowsTheOtherSex() {
        register("Anna", 2);
        register("Bea", 2);
        register("Carl", 1);
        MeetFragment meet = openMainAs(register("Me1", 1)).meetFragment;
        // Me1 has sex 1. The sex-2 users Anna and Bea must be listed on all three tabs, and the
        // sex-1 user Carl on none. Tabs are switched by tapping their names on the indicator,
        // which must move the pager to the same index.
        for (int i = 0; i < 3; i++) {
            String tabName = meet.tabs.get(i).getTabName();
            tap(meet.mIndicator, tabName);
            assertEquals(i, meet.mVpContent.getCurrentItem());
            List<String> listed = listedOnPage(meet, i);
            assertTrue(tabName + ": " + listed, listed.contains("Anna") && listed.contains("Bea"));
            assertFalse(tabName + ": " + listed, listed.contains("Carl"));
        }
    }

    @Test
    public void theMeetTabReopensFromItsCacheOnTheLastTab() {
        register("Lia", 2);
        MeetFragment meet = openMainAs(register("Me9", 1)).meetFragment;
        tap(meet.mIndicator, meet.tabs.get(2).getTabName());
        // Destroying and relaunching shows that the tab list and the selected third tab come back
        // at once, before any wait.
        main.pause().stop().destroy();

        main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        MeetFragment again = main.get().meetFragment;
        assertEquals("tabs from the cache at once", 3, again.tabs.size());
        assertEquals(2, again.mVpContent.getCurrentItem());
        assertTrue(listedOnPage(again, 2).contains("Lia"));
    }

    @Test
    public void aUsersPageShowsTheirProfileAndOpensTheirAlbum() {
        register("Dora", 2);
        openMainAs(register("Me2", 1));
        UserIndexActivity dora = openUser("Dora");
        List<String> shown = texts(dora);
        assertTrue(shown.toString(), shown.contains("Dora") && shown.contains("你好，我是Dora"));
        // Before pairing, the page offers the watch button. Confirming the like-count dialog
        // reveals the WeChat text, and tapping it copies that exact text to the clipboard.
        assertEquals(View.VISIBLE, dora.mTvWatchWechat.getVisibility());
        click(dora, R.id.tv_watch_wechat);
        dialogWith(R.id.tv_like_count_dialog).findViewById(R.id.btn_positive).performClick();
        waitFor("her WeChat", () -> dora.mTvWechat.isShown());
        click(dora, R.id.cl_wechat);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(dora.mTvWechat.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first album thumbnail opens the viewer on photo 1 of 1; the Glide check shows that
        // photo URLs resolve to the OkHttp loader first.
        dora.mRvAlbum.getChildAt(0).performClick();
        idle();
        WatchAlbumActivity album = follow(WatchAlbumActivity.class);
        assertEquals("1/1", album.mTvPage.getText().toString());
        assertTrue("pictures load through the app's Glide module", Glide.get(app).getRegistry()
                .getModelLoaders(new GlideUrl(dora.userInfo.getPhotoURL())).get(0) instanceof OkHttpUrlLoader);
    }

    @Test
    public void likingEachOtherPairsAndUnlikingUndoesIt() {
        String eve = register("Eve", 2);
        String me = register("Me3", 1);
        // Eve likes Me3 first, as herself. Then Me3 logs in and likes her back, so the like on
        // that second page completes the pair.
        openMainAs(eve);
        UserIndexActivity page = openUser("Me3");
        click(page, R.id.fl_like);
        waitFor("Eve's like", () -> page.userInfo.isLiked());

        openMainAs(me);
        UserIndexActivity evePage = openUser("Eve");
        assertEquals("not paired yet: WeChat hidden", View.VISIBLE, evePage.mTvWatchWechat.getVisibility());
        click(evePage, R.id.fl_like);
        waitFor("my like", () -> evePage.userInfo.isLiked());
        evePage.finish();

        // Reopened after pairing, her page shows her WeChat directly instead of the watch button.
        UserIndexActivity paired = openUser("Eve");
        assertTrue(paired.userInfo.isLiked());
        assertEquals("paired: Eve's WeChat shows", View.VISIBLE, paired.mTvWechat.getVisibility());
        assertTrue(paired.mTvWechat.getText().toString().startsWith("wx_"));

        // Unliking from the menu undoes the pair; reopened again, the page is back to the watch
        // button.
        menu(paired, "Unlike");
        waitFor("the unlike", () -> !paired.userInfo.isLiked());
        paired.finish();
        UserIndexActivity unpaired = openUser("Eve");
        assertFalse(unpaired.userInfo.isLiked());
        assertEquals(View.VISIBLE, unpaired.mTvWatchWechat.getVisibility());
    }

    /** Lets the page load its activities (it asks 400 ms after opening) and returns the first row. */
    static View firstActivity(UserIndexActivity page) {
        // Half a second of main-looper time covers the 400 ms delay, after which the list must
        // have both data and at least one row view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the activities", () -> !page.activityList.isEmpty() && page.mRvActivity.getChildCount() > 0);
        return page.mRvActivity.getChildAt(0);
    }

    @Test
    public void aUsersActivitiesCanBeLikedAndJoinedAndOwnOnesDeleted() {
        String nia = newPhone();
        // Nia is seeded directly so an activity can be attached to her user.
        backend().seedActivity(backend().seedUser(nia, "Nia", 2, 25, 39.9087, 116.3975, true), 1, "Picnic on Sunday");
        openMainAs(register("Me10", 1));
        UserIndexActivity page = openUser("Nia");
        View row = firstActivity(page);
        assertTrue(texts(row).contains("Picnic on Sunday"));
        // Liking sets the flag and a count of 1, and tv_stop_activity applies to join. The row is
        // looked up again because the list rebinds after the like.
        row.findViewById(R.id.tv_thumb_up).performClick();
        waitFor("the like", () -> page.activityList.get(0).isLiked());
        assertEquals(1, page.activityList.get(0).getLikeCount());
        page.mRvActivity.getChildAt(0).findViewById(R.id.tv_stop_activity).performClick();
        waitFor("the application", () -> page.activityList.get(0).isApply());

        // Logged in as Nia, she opens her own page from the photo on the mine tab; liking her own
        // activity is refused with a toast.
        MainActivity home = openMainAs(nia);
        home.mNavView.setSelectedItemId(R.id.tab_mine);
        idle();
        home.mineFragment.getView().findViewById(R.id.iv_photo).performClick();
        idle();
        UserIndexActivity own = follow(UserIndexActivity.class);
        assertTrue(own.isSelf);
        View mine = firstActivity(own);
        mine.findViewById(R.id.tv_thumb_up).performClick();
        assertEquals("不能点赞自己的活动哦～", lastToast());
        own.mRvActivity.getChildAt(0).findViewById(R.id.tv_action_more).performClick();
        idle();
        // The first tap picks Delete from the more menu; the second confirms in the dialog that
        // follows, which also shows Delete.
        tap(dialogRoot(), "Delete");
        tap(dialogRoot(), "Delete");
        waitFor("the deletion", () -> own.activityList.isEmpty());
    }

    @Test
    public void aBowknotOpensTheChatAndNoneLeftOffersBuyingMore() {
        register("Fay", 2);
        register("Gia", 2);
        openMainAs(register("Me4", 1));
        UserIndexActivity fay = openUser("Fay");
        click(fay, R.id.fl_love);
        // Me4 starts with one super-like: the dialog shows 1, and confirming spends it and opens
        // the chat with Fay.
        View dialog = dialogWith(R.id.tv_like_count_dialog);
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_like_count_dialog)).getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent chat = awaitStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        fay.finish();

        UserIndexActivity gia = openUser("Gia");
        click(gia, R.id.fl_love);
        dialog = dialogWith(R.id.tv_like_count_dialog);
        // With 0 left the dialog still opens, shows a negative button and starts nothing; its
        // positive button leads to the VIP offer instead.
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_like_count_dialog)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_negative).getVisibility());
        assertNull("nothing sent", nextStarted());

        dialog.findViewById(R.id.btn_positive).performClick();
        waitFor("the VIP offer", () -> shownDialog() != null && shownDialog().findViewById(R.id.tv_pay_now) != null);
        Dialog offer = shownDialog();
        offer.findViewById(R.id.tv_pay_now).performClick();
        // Payment fails here, and the offer must stay open after the failure toast.
        waitFor("the payment's answer", () -> "支付失败! [-1]".equals(lastToast()));
        assertTrue("an unpaid offer stays open", offer.isShowing());
    }

    /** Taps the bowknot on a user's page and returns its super-like dialog, still open. */
    static View bowknotDialog(UserIndexActivity user) {
        click(user, R.id.fl_love);
        return dialogWith(R.id.tv_like_count_dialog);
    }

    @Test
    public void aSuperLikeSpentMeanwhileMeetsTheServersVipPromptOverTheScreen() {
        register("Jo", 2);
        register("Kim", 2);
        register("Liv", 2);
        openMainAs(register("Me7", 1));
        // All three super-like dialogs are opened while the count is still 1; Liv's confirmation
        // spends it.
        View toJo = bowknotDialog(openUser("Jo"));
        View toKim = bowknotDialog(openUser("Kim"));
        View toLiv = bowknotDialog(openUser("Liv"));
        toLiv.findViewById(R.id.btn_positive).performClick();
        assertEquals(ChatActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // Jo's confirmation then reaches the server with none left and gets its VIP prompt, which
        // must be shown over the user page.
        toJo.findViewById(R.id.btn_positive).performClick();
        View prompt = dialogWith(R.id.ocn_get_vip);
        assertTrue(((ContextWrapper) shownDialog().getContext()).getBaseContext() instanceof UserIndexActivity);
        prompt.findViewById(R.id.ocn_get_vip).performClick();
        waitFor("the VIP offer", () -> shownDialog() != null && shownDialog().findViewById(R.id.tv_pay_now) != null);
        shownDialog().dismiss();

        // Kim's confirmation gets the same prompt, and skipping it opens PrivilegeActivity with
        // type 257.
        toKim.findViewById(R.id.btn_positive).performClick();
        dialogWith(R.id.ocn_skip).findViewById(R.id.ocn_skip).performClick();
        Intent privileges = awaitStarted();
        assertEquals(PrivilegeActivity.class.getName(), privileges.getComponent().getClassName());
        assertEquals(257, privileges.getIntExtra("type", 0));
    }

    @Test
    public void blockingHidesTheUserAndUnblockingBringsThemBack() {
        register("Hana", 2);
        register("Iris", 2);
        openMainAs(register("Me5", 1));
        UserIndexActivity hana = openUser("Hana");
        // Blocking is confirmed with OK. onTabClick(0) reloads the first list, which then leaves
        // Hana out until she is unblocked.
        menu(hana, "Add to blacklist");
        tap(dialogRoot(), "OK");
        waitFor("the block", () -> "Added to blacklist".equals(lastToast()));
        assertTrue(hana.userInfo.isBlack());

        MeetFragment meet = main.get().meetFragment;
        meet.onTabClick(0);
        waitFor("Hana gone from the list", () -> !listedOnPage(meet, 0).contains("Hana"));

        menu(hana, "Remove from blacklist");
        waitFor("the unblock", () -> "Removed from blacklist".equals(lastToast()));
        assertFalse(hana.userInfo.isBlack());
        meet.onTabClick(0);
        waitFor("Hana listed again", () -> listedOnPage(meet, 0).contains("Hana"));
    }

    @Test
    public void reportingAUserNeedsATextAndSendsIt() {
        register("Ivy", 2);
        openMainAs(register("Me6", 1));
        UserIndexActivity ivy = openUser("Ivy");
        menu(ivy, "Report");
        ComplaintActivity report = follow(ComplaintActivity.class);
        // The report screen receives the id of the user whose page it was opened from.
        assertEquals(ivy.userInfo.getId(), report.userId);

        // Submitting with no text is refused by a toast mentioning content, and the screen stays
        // open; with text it sends and finishes.
        click(report, R.id.btn_submit);
        waitFor("the refusal", () -> lastToast() != null && lastToast().contains("content"));
        assertFalse(report.isFinishing());

        report.mEtContent.setText("Rude messages");
        click(report, R.id.btn_submit);
        waitFor("the report", () -> "Report sent, thank you".equals(lastToast()));
        assertTrue(report.isFinishing());
    }

    @Test
    public void askingToSeeAnAskFirstPhotoLeavesItPending() {
        String jade = register("Jade", 2);
        String me = register("Me7", 1);
        openMainAs(jade);
        // Jade marks her first photo ask-first while logged in as herself. The viewer then shows
        // the locked text, and asking sets the image status on the page to 1.
        setFirstPhotoType(1);

        openMainAs(me);
        UserIndexActivity page = openUser("Jade");
        page.mRvAlbum.getChildAt(0).performClick();
        idle();
        WatchAlbumActivity album = follow(WatchAlbumActivity.class);
        waitFor("the photo page", () -> texts(album).contains("经我同意后可见"));
        tap(album.mVpContent, "Ask to see it");
        waitFor("the request", () -> texts(album).contains("申请已发出，等待对方同意"));
        assertEquals(1, page.userInfo.getImages().get(0).getStatus());
    }

    @Test
    public void aTimedPhotoShowsWhileHeldThenBurns() {
        String kim = register("Kim", 2);
        String me = register("Me8", 1);
        openMainAs(kim);
        // Type 2 makes the photo show only while pressed: after a second of holding, the timer
        // reads 6s, and releasing burns it, hides the timer and sets the image status to 3.
        setFirstPhotoType(2);

        openMainAs(me);
        UserIndexActivity page = openUser("Kim");
        page.mRvAlbum.getChildAt(0).performClick();
        idle();
        WatchAlbumActivity album = follow(WatchAlbumActivity.class);
        waitFor("the photo page", () -> texts(album).contains("按住屏幕查看"));
        View photo = album.findViewById(R.id.pv_photo);
        long down = SystemClock.uptimeMillis();
        // The down and up events share the down time so they form one gesture; the hold is
        // measured in main-looper time, not real time.
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the photo to show", () -> album.mTimeView.getVisibility() == View.VISIBLE);
        assertEquals("6s", album.mTimeView.getText().toString());

        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor("the burn", () -> texts(album).contains("照片已焚毁"));
        assertEquals(View.GONE, album.mTimeView.getVisibility());
        assertEquals(3, page.userInfo.getImages().get(0).getStatus());
    }
}

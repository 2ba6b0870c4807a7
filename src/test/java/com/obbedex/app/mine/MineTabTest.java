/*
 * Drives the Mine tab of MainActivity and the screens it opens, and checks each result both on
 * screen and in what the backend returns for the cached session. Each test logs in one or more
 * registered users, and the last login becomes the session the UI runs as. Other users' likes and
 * visits are made first with like() and look(), which act as the given user. Waits (waitFor,
 * waitToast) cover the asynchronous loads before anything is asserted. Where the UI changes server
 * state, a direct API read (serverProfile, serverInfo, serverFollowed) confirms the change.
 */
package com.obbedex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;
import com.obbedex.app.ui.bybrowsed.ByBrowsedActivity;
import com.obbedex.app.ui.bylike.ByLikeActivity;
import com.obbedex.app.ui.likelist.LikeListActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.mine.MineFragment;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.setting.SettingActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.session.UserProfileManager;

import app.net.api.UserApi;

/** The Mine tab: summary, album, invite code, own page, profile editing, likes and visitors. */
public class MineTabTest extends MineAreaTest {

    @Test
    public void summaryShowsWhoLikedAndViewedMeAndSharesMyInviteCode() {
        // The fan logs in first so that the second login leaves the woman as the session user
        // whose tab is opened.
        UserInfo fan = loginRegistered("阿杰", MAN);
        UserInfo me = loginRegistered("小雨", WOMAN);
        // like and look run as the fan, so the woman's counts each go from 0 to 1 before her tab
        // loads.
        like(fan, me.getUserId());
        look(fan, me.getUserId());
        View tab = mineTab().getView();
        // The tab fills in after its profile request returns, so the liker count is awaited first;
        // the assertions that follow read the same loaded state.
        waitFor("the fetched profile", () -> text(tab, R.id.tv_by_like).equals("1"));
        assertEquals("小雨", text(tab, R.id.tv_nick_name));
        assertEquals("+1", text(tab, R.id.tv_by_like_add));
        assertEquals("1", text(tab, R.id.tv_by_browsed));
        // The label is the fixed prefix followed by the invite code the backend holds for the
        // session user.
        assertEquals("我的邀请码" + serverProfile().getInviteCode(), text(tab, R.id.tv_invite_code));
        assertEquals(app.getString(R.string.mine_privilege_update), text(tab, R.id.tv_vip_status));

        // The invite row opens a bottom sheet whose content is the server's invite text; tapping
        // that text copies it to the system clipboard.
        click(find(tab, R.id.ll_invite));
        View sheet = shownDialog().getWindow().getDecorView();
        String content = serverProfile().getInviteContent();
        assertEquals(content, text(sheet, R.id.tv_content));
        click(find(sheet, R.id.tv_content));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTabsStillSwitchAfterARotation() {
        loginRegistered("阿强", MAN);
        ActivityController<MainActivity> main = openMain();
        // recreate() rebuilds MainActivity as a rotation would; switching tabs afterwards checks
        // that mineFragment still refers to a fragment that gets shown.
        main.recreate();
        idle();
        main.get().mNavView.setSelectedItemId(R.id.tab_mine);
        idle();
        assertTrue("the Mine tab shows", main.get().mineFragment.isVisible());
    }

    @Test
    public void albumPhotoIsAddedMarkedAndDeleted() throws Exception {
        UserInfo me = loginRegistered("晴天", WOMAN);
        MineFragment mine = withANewPhoto(mineTab());
        // Position 0 is the album's existing photo, so the picked picture lands at position 1, and
        // its id must match the server's second image.
        assertEquals(mine.albumAdapter.getItem(1).getId(), serverProfile().getImages().get(1).getId());
        assertTrue("uploaded under its user", serverProfile().getImages().get(1).getUrl().contains("/u/" + me.getUserId() + "/"));
        RecyclerView grid = (RecyclerView) find(mine.getView(), R.id.rv_album);
        click(item(grid, 1));
        // Menu row 0 is the one this test expects to set type 2, which it labels burn after
        // reading; the backend must then report the same type.
        click(item(menuRows(), 0));
        waitFor("burn after reading", () -> mine.albumAdapter.getItem(1).getType() == 2);
        assertEquals(2, serverProfile().getImages().get(1).getType());

        click(item(grid, 1));
        // Menu row 3 followed by the dialog's positive button deletes the photo, taking the album
        // from 2 entries back to 1 locally and on the server.
        click(item(menuRows(), 3));
        confirm(R.id.dialog_positive_button);
        waitFor("the deletion", () -> mine.albumAdapter.getData().size() == 1);
        assertEquals(1, serverProfile().getImages().size());
    }

    /** Adds a picture from the picker to the album of one photo; the tab. */
    private MineFragment withANewPhoto(MineFragment mine) throws Exception {
        // The album must first show its single existing photo; otherwise the later size check for
        // 2 could pass on a partial load.
        waitFor("the album", () -> mine.albumAdapter.getData().size() == 1);
        click(find(mine.getView(), R.id.btn_add_photo));
        // The add button starts the picker; awaitStarted consumes that start so pickPicture can
        // answer it.
        awaitStarted();
        pickPicture();
        waitFor("the new photo", () -> mine.albumAdapter.getData().size() == 2);
        return mine;
    }

    @Test
    public void anAskFirstPhotoMadeTheHeadPhotoStaysPublicAfterARefresh() throws Exception {
        loginRegistered("晴天", WOMAN);
        MineFragment mine = withANewPhoto(mineTab());
        RecyclerView grid = (RecyclerView) find(mine.getView(), R.id.rv_album);
        click(item(grid, 1));
        // Row 1 marks the photo as ask-first (type 1); row 2 with the confirm button then makes it
        // the head photo.
        click(item(menuRows(), 1));
        waitFor("ask first", () -> mine.albumAdapter.getItem(1).getType() == 1);

        // The id is kept because making it the head photo moves it to position 0, where it is
        // looked up after the refresh.
        int marked = mine.albumAdapter.getItem(1).getId();
        click(item(grid, 1));
        click(item(menuRows(), 2));
        confirm(R.id.dialog_positive_button);
        waitForRequests();
        // A fresh profile fetch replaces the album data; this checks that the head photo comes
        // back at position 0 with type 0 rather than the ask-first type it had.
        UserProfileManager.getInstance().fetchProfile();
        waitForRequests();
        assertEquals(marked, mine.albumAdapter.getItem(0).getId());
        assertEquals("public after a refresh", 0, mine.albumAdapter.getItem(0).getType());
    }

    @Test
    public void mineTabAndItsScreensReadAsWordsUnderTheirOwnTitles() {
        loginRegistered("阿文", MAN);
        MineFragment mine = mineTab();
        // texts() gathers the visible strings, so the check holds whatever order the rows have.
        assertTrue(texts(mine.getView()).containsAll(Arrays.asList("Edit profile", "I like", "Like me", "Viewed me", "My activities")));
        click(find(mine.getView(), R.id.ll_activity));
        assertEquals("My activities", follow(PelvoDexActivity.class).titleBar.titleView.getText().toString());
        // The title bar's right icon on the Mine tab opens the settings screen.
        click(mine.mTitleBar.rightIcon);
        SettingActivity settings = follow(SettingActivity.class);
        assertEquals("Settings", settings.titleBar.titleView.getText().toString());
        assertTrue(texts(settings).containsAll(Arrays.asList("Check for updates", "Clear cache")));
    }

    @Test
    public void manSeesNoInviteRowAndOpensHisOwnPage() {
        loginRegistered("大卫", MAN);
        View tab = mineTab().getView();
        // For a male session user the invite row is GONE, while the privacy row stays shown.
        assertEquals(View.GONE, find(tab, R.id.ll_invite).getVisibility());
        assertTrue(find(tab, R.id.ll_privacy).isShown());
        click(find(tab, R.id.tv_homepage));
        started(UserIndexActivity.class);
    }

    /**
     * Reads the full user info for the cached session, so it reflects what a save in the profile
     * screen sent.
     */
    private GetUserInfo.Ret serverInfo() {
        return api(UserApi.class).getUserInfo(req(new GetUserInfo.Req())).blockingFirst().getData();
    }

    private static void save(Activity screen) {
        // The first child of the title bar's right container acts as the save button on these
        // screens.
        click(((TitleBar) view(screen, R.id.mTitleBar)).rightContainer.getChildAt(0));
    }

    private PersonCenterActivity openPersonCenter(String nickName) {
        loginRegistered(nickName, WOMAN);
        click(find(mineTab().getView(), R.id.btn_edit_info));
        PersonCenterActivity center = follow(PersonCenterActivity.class);
        // Waits until the first info row shows the nickname the user registered with, which means
        // the profile has loaded and later edits are not overwritten.
        waitFor("the profile", () -> nickName.equals(center.mInfoViews.get(0).getContentValue()));
        return center;
    }

    @Test
    public void editedProfileIsSaved() {
        PersonCenterActivity center = openPersonCenter("子轩");
        assertEquals("25岁", center.mInfoViews.get(1).mTvContentValue.getText().toString());
        center.mInfoViews.get(0).getEditText().setText("轩轩");
        ((EditText) view(center, R.id.et_present)).setText("喜欢爬山");
        save(center);
        waitToast(app.getString(R.string.save_success));
        assertEquals("轩轩", serverInfo().getBaseInfo().getNickName());
        assertEquals("喜欢爬山", serverInfo().getBaseInfo().getPresent());
        // Once the edits were saved, finish() must take effect at once rather than being held
        // back.
        center.finish();
        assertTrue("nothing left to save", center.isFinishing());
    }

    /** Whom I follow, as the backend holds it. */
    private List<UserLikeList.Ret> serverFollowed() {
        // Builds the request for the liked-user list of the session user as the backend holds it,
        // independent of any screen.
        UserLikeList.Req list = new UserLikeList.Req(0);
        list.setType(0);
        return api(app.network.api.UserApi.class).getLikedUserList(req(list)).blockingFirst().getData().getList();
    }

    private <T extends Activity> T openFromMine(int rowId, Class<T> type) {
        click(find(mineTab().getView(), rowId));
        T screen = follow(type);
        // The list screens start loading only after their pull-to-refresh animation, so settle()
        // lets that timed step run before anything waits on the data.
        settle();
        return screen;
    }

    private static View row(Activity screen, int position) {
        // Each list screen keeps its rows in rv_content; item() lays the list out so the row's
        // view holder exists.
        return item((RecyclerView) view(screen, R.id.rv_content), position);
    }

    @Test
    public void womanFollowsBackAndUnfollowsWhoLikedHer() {
        UserInfo fan = loginRegistered("阿杰", MAN);
        UserInfo me = loginRegistered("小雨", WOMAN);
        like(fan, me.getUserId());
        ByLikeActivity byLike = openFromMine(R.id.tv_by_like, ByLikeActivity.class);
        // userList fills only after the load, so the count is awaited before the header and row
        // texts are compared.
        waitFor("the likers", () -> byLike.userList.size() == 1);
        assertEquals("有1位用户关注你", text(byLike, R.id.tv_count));
        assertEquals("阿杰", text(row(byLike, 0), R.id.tv_nick_name));
        // The fan was registered through loginRegistered, and the badge is expected visible for
        // such a user.
        assertEquals("a verified fan shows the real-person badge", View.VISIBLE,
                find(row(byLike, 0), R.id.iv_spark_badge).getVisibility());

        // Following back flips the row's isFollow and adds exactly one entry to the backend's
        // followed list.
        click(find(row(byLike, 0), R.id.tv_like));
        waitFor("the follow", () -> byLike.userList.get(0).isFollow());
        assertEquals(1, serverFollowed().size());

        // Unfollowing asks for confirmation first; only the positive button sends it, and the
        // backend list then becomes empty.
        click(find(row(byLike, 0), R.id.tv_unlike));
        confirm(R.id.dialog_positive_button);
        waitFor("the unfollow", () -> !byLike.userList.get(0).isFollow());
        assertTrue(serverFollowed().isEmpty());
    }

    @Test
    public void followedUserIsUnfollowedFromTheList() {
        UserInfo other = loginRegistered("晴天", WOMAN);
        UserInfo me = loginRegistered("大卫", MAN);
        like(me, other.getUserId());
        LikeListActivity likes = openFromMine(R.id.tv_like, LikeListActivity.class);
        waitFor("the followed", () -> likes.likeList.size() == 1);
        assertEquals("你关注了1位用户", text(likes, R.id.tv_count));
        click(find(row(likes, 0), R.id.btn_operate));
        confirm(R.id.dialog_positive_button);
        waitFor("the unfollow", () -> likes.likeList.isEmpty());
        assertTrue(serverFollowed().isEmpty());
    }

    @Test
    public void visitorsAreCountedAndOpenTheirProfiles() {
        // The visitor logs in before the woman, who becomes the session user; look() then records
        // the visit as him.
        UserInfo visitor = loginRegistered("子轩", MAN);
        UserInfo me = loginRegistered("木木", WOMAN);
        look(visitor, me.getUserId());
        ByBrowsedActivity browsed = openFromMine(R.id.tv_by_browsed, ByBrowsedActivity.class);
        waitFor("the visitors", () -> browsed.items.size() == 1);
        assertEquals("最近有1位用户看过你", text(browsed, R.id.tv_count));
        click(row(browsed, 0));
        // Tapping a visitor row opens that user's page, carrying the visitor's user id in the
        // "data" extra.
        assertEquals(visitor.getUserId(), started(UserIndexActivity.class).getStringExtra("data"));
    }
}

/*
 * Drives the account side of the mine area end to end under Robolectric: privilege purchases,
 * settings, privacy switches, the blacklist, clearing dating data, location reporting, push
 * routing, server alerts and the title-bar bowknot. Each test logs in a registered user through
 * the base-class helpers, works the screens with clicks and polling waits, then checks the result
 * against the stubbed backend with blocking API calls. Purchases end unpaid unless a test arms
 * both the payment SDK stub and the backend order. Tests that set a System property clear it in a
 * finally block, so the next test sees the stub's default answer again.
 */
package com.obbedex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.StubAlipay;
import com.amap.api.StubAmap;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import com.obbedex.app.ui.blacklist.BlackListActivity;
import com.obbedex.app.ui.global.AlertActivity;
import com.obbedex.app.ui.global.PushHandlerActivity;
import com.obbedex.app.ui.guide.LocationGuideActivity;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.ui.setting.SettingActivity;
import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;
import com.obbedex.app.ui.web.WebActivity;
import com.obbedex.app.weiget.TitleMenuBowknotView;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.main.core.util.CacheUtils;
import app.net.api.SettingApi;
import app.net.api.UserApi;
import app.session.UserCache;

/** VIP and super-likes (unpaid unless the test pays), settings, privacy, background jobs. */
public class AccountTest extends MineAreaTest {

    /**
     * Toast text awaited after a purchase that the payment stub declines; both the VIP and the
     * super-like purchase end with it while nothing has been armed.
     */
    private static final String UNPAID = "支付失败! [-1]";

    /**
     * Waiting for userInfo matters: the tests read package data, such as the unused super-like
     * count, from it, and returning earlier would race the page's request.
     */
    private PrivilegeActivity openPrivileges() {
        loginRegistered("阿强", MAN);
        click(find(mineTab().getView(), R.id.ll_privacy));
        PrivilegeActivity privilege = follow(PrivilegeActivity.class);
        waitFor("the packages", () -> privilege.userInfo != null);
        return privilege;
    }

    /**
     * Tab index 1 holds the super-like page, as the visibility assertion after it shows; idle runs
     * the pending fragment transaction before any check.
     */
    private static void superLikeTab(PrivilegeActivity privilege) {
        privilege.mTabLayout.selectTab(privilege.mTabLayout.getTabAt(1));
        idle();
    }

    @Test
    public void packagesShowTheUserAndBothTabsAndSuperLikesEndUnpaid() {
        PrivilegeActivity privilege = openPrivileges();
        assertEquals("阿强", text(privilege, R.id.tv_name));
        assertEquals(app.getString(R.string.vip_can_open), text(privilege, R.id.tv_vip_status));
        superLikeTab(privilege);
        assertTrue(privilege.superLikeFragment.isVisible());
        // The expected text formats the loaded unused count into the resource string, so the check
        // holds for whatever count the backend returns.
        assertEquals(app.getString(R.string.privilege_super_like_unit2, privilege.userInfo.getSuperLikeTab()
                .getUnUsedLikeCount()), privilege.superLikeFragment.mTvSuperLikeResidue.getText().toString());
        click(find(privilege.superLikeFragment.getView(), R.id.btn_buy));
        waitToast(UNPAID);

        // A second instance is launched from the same intent and recreated to act as a rotation;
        // counting only fragments in fl_container and expecting exactly two means the restored
        // pages must not be added again on top of the saved ones.
        ActivityController<PrivilegeActivity> rotated = launch(PrivilegeActivity.class, privilege.getIntent());
        rotated.recreate();
        idle();
        assertEquals("one page of each kind after a rotation", 2, rotated.get().getSupportFragmentManager()
                .getFragments().stream().filter(page -> page.getId() == R.id.fl_container).count());
    }

    @Test
    public void buyingVipEndsUnpaidUntilPaid() {
        PrivilegeActivity privilege = openPrivileges();
        click(privilege.vipFragment.mBtnBuy);
        waitToast(UNPAID);
        assertFalse(serverProfile().isVip());

        // The test arms both halves before the paid attempt: the SDK stub reports success for the
        // next payment, and the backend marks this user's next order as paid.
        StubAlipay.payNext();
        backend().payNextOrder(UserCache.getUser().getUserId());
        click(privilege.vipFragment.mBtnBuy);
        waitToast(app.getString(R.string.buy_success));
        assertTrue(serverProfile().isVip());
        // The VIP label is reloaded after the payment; waiting until it no longer shows the
        // can-open text proves the page refreshed.
        waitFor("the reload", () -> !app.getString(R.string.vip_can_open).equals(text(privilege, R.id.tv_vip_status)));
    }

    private SettingActivity openSettings(String nickName, int sex) {
        loginRegistered(nickName, sex);
        click(mineTab().mTitleBar.rightIcon);
        return follow(SettingActivity.class);
    }

    private PrivacySettingActivity openPrivacy(String nickName) {
        click(openSettings(nickName, WOMAN), R.id.mSivPrivacySetting);
        PrivacySettingActivity privacy = follow(PrivacySettingActivity.class);
        waitFor("the settings", () -> privacy.loadingView == null);
        return privacy;
    }

    /**
     * Reads the privacy settings from the backend with a blocking call, so assertions see server
     * state rather than the switch's local checked state.
     */
    private GetPrivacyInfo.Ret serverSettings() {
        return api(SettingApi.class).getPrivacyInfo(req(new GetPrivacyInfo.Req())).blockingFirst().getData();
    }

    /** A tap on a switch, as a finger makes it (pressed while it changes). */
    private static void tap(CompoundButton button) {
        // Pressed is set only around the click; idle afterwards runs queued main-looper work so
        // the change's request starts before the caller polls the server.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesAndOpenTheWebPages() throws Exception {
        // A 4096-byte file makes the cache non-empty before clearing, and its own deletion can
        // then be checked by name.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = openSettings("小雨", WOMAN);
        // The label must match the size the cache utility computes for the same directory.
        assertEquals(CacheUtils.getTotalCacheSize(app), text(settings, R.id.mTvCache));
        click(settings, R.id.mSivCache);
        confirm(R.id.dialog_positive_button);
        // After confirming, the label shows the formatted size of an empty cache, and the planted
        // file is gone.
        assertEquals("0.00KB", text(settings, R.id.mTvCache));
        assertFalse(new File(app.getCacheDir(), "old.bin").exists());

        click(settings, R.id.mSivCheckUpdate);
        // Without the version property set, the stubbed backend reports no newer version, so the
        // latest-version toast appears.
        waitToast(app.getString(R.string.setting_latest_version));

        click(settings, R.id.mSivFeedback);
        Intent feedback = started(WebActivity.class);
        assertEquals("https://support.qq.com/product/PRODUCT_ID", feedback.getStringExtra("url"));
        // postData carries the nickname URL-encoded as form data, followed by the avatar field.
        assertTrue(feedback.getStringExtra("postData").startsWith("nickname=%E5%B0%8F%E9%9B%A8&avatar="));
        // Launching the web screen with the captured intent checks that it starts from those
        // extras.
        launch(WebActivity.class, feedback);

        click(settings, R.id.mSivPrivacyPolicy);
        WebActivity policy = follow(WebActivity.class);
        // The shadow web view records the last URL passed to it, which shows which page the policy
        // item loaded.
        assertEquals("https://app.example/privacy", shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        SettingActivity settings = openSettings("阿明", MAN);
        // The app's own check at its start has been answered: no update then.
        waitForRequests();
        // The stubbed backend reads this property as the latest version code; the update dialog is
        // expected, so the test relies on it being newer than the installed build.
        System.setProperty("stub.backend.latestVersionCode", "6");
        try {
            click(settings, R.id.mSivCheckUpdate);
            waitFor("the update dialog", () -> shownDialog() instanceof UpdateDialog);
            // Storage permissions are granted before the update tap so the download goes ahead
            // without a permission prompt.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            shownDialog().findViewById(R.id.btn_update).performClick();
            // The next started activity after the download is the installer intent: a view action
            // with the package-archive MIME type.
            Intent install = awaitStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The file is shared through the app's update file provider, whose authority appears
            // in the data URI.
            assertEquals("shared through the update file provider", "com.obbedex.app.updateFileProvider",
                    install.getData().getAuthority());
        } finally {
            // Cleared even on failure so later tests get the default no-update answer.
            System.clearProperty("stub.backend.latestVersionCode");
        }
    }

    @Test
    public void logoutForgetsTheSessionAndShowsTheLoginGuide() {
        click(openSettings("大卫", MAN), R.id.mSivLogout);
        // Row 0 of the confirmation menu confirms the logout; the session is then empty and the
        // login guide is started.
        click(item(menuRows(), 0));
        assertNull(UserCache.getUser());
        started(LoginGuideActivity.class);
    }

    @Test
    public void privacySwitchesReachTheServerContactsAfterTheirUpload() {
        PrivacySettingActivity privacy = openPrivacy("木木");
        // The distance switch starts off; after a tap the server must report distance hidden while
        // online time stays shown.
        assertFalse(privacy.mSivHideDistract.isChecked());
        tap(privacy.mSivHideDistract);
        waitFor("distance hidden", () -> !serverSettings().isShowDistance());
        assertTrue("online time untouched", serverSettings().isShowOnlineTime());
        tap(privacy.mSivHideOnline);
        waitFor("online time hidden", () -> !serverSettings().isShowOnlineTime());

        // Shielding contacts needs the contacts permission, so it is granted before the switch is
        // tapped; a second tap must turn shielding off on the server.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(privacy.mSivHideContact);
        waitFor("contacts shielded", () -> serverSettings().isShieldContact());
        tap(privacy.mSivHideContact);
        waitFor("contacts shown again", () -> !serverSettings().isShieldContact());
    }

    @Test
    public void blockedUserIsRemovedFromTheBlacklist() {
        // The other user is registered first; openPrivacy then logs in the second user, who adds
        // the first to the blacklist through the API.
        UserInfo other = loginRegistered("阿明", MAN);
        PrivacySettingActivity privacy = openPrivacy("子涵");
        api(UserApi.class).updateBlackList(req(UpdateBlackList.Req.addBlackReq(other.getUserId()))).blockingFirst();
        click(privacy, R.id.sivBlackList);
        BlackListActivity blacklist = follow(BlackListActivity.class);
        settle();
        waitFor("the blacklist", () -> blacklist.blackList.size() == 1);
        // The tv_match view in the first row starts the removal, which needs the dialog's
        // confirmation; the server list must end empty too.
        click(find(item((RecyclerView) view(blacklist, R.id.rv_content), 0), R.id.tv_match));
        confirm(R.id.dialog_positive_button);
        waitFor("the removal", () -> blacklist.blackList.isEmpty());
        assertTrue(api(UserApi.class).getUserBlackList(req(new GetBlackList.Req())).blockingFirst().getData().getList().isEmpty());
    }

    @Test
    public void clearingDatingDataForgetsLikesAndLogsOut() {
        UserInfo fan = loginRegistered("阿强", MAN);
        PrivacySettingActivity privacy = openPrivacy("小美");
        UserInfo me = UserCache.getUser();
        // The first user likes the second, so clearing dating data has a like count to reset.
        like(fan, me.getUserId());
        click(privacy, R.id.sivTurnPrivacy);
        confirm(R.id.dialog_positive_button);
        // Clearing takes two confirmations, the dialog and then menu row 0, and logs the user out.
        click(item(menuRows(), 0));
        waitToast(app.getString(R.string.privacy_setting_clear_metting_message_success));
        assertNull(UserCache.getUser());
        // The session is restored only so the profile query below runs for her; her liked count
        // must be zero.
        UserCache.saveUser(me);
        assertEquals(0, serverProfile().getLikedCount());
    }

    @Test
    public void firstEntryAsksForLocationReportsItAndThenShowsTheTabs() {
        // The location stub reads coordinates and address parts from this property; the city part
        // is what the server must end up holding.
        System.setProperty(StubAmap.LOCATION_PROPERTY, "31.2304,121.4737,中国,上海市,上海市,黄浦区,人民大道");
        try {
            UserInfo me = loginRegistered("阿杰", MAN);
            waitForRequests();
            // A last-location time of 0 makes the app treat this as a first entry that needs a
            // location report.
            UserCache.saveLastLocation(0);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            MainActivity main = launch(MainActivity.class);
            // Main starts the guide for a result; the test launches the guide itself from that
            // intent and later hands the result back.
            ShadowActivity.IntentForResult toGuide = shadowOf(main).getNextStartedActivityForResult();
            LocationGuideActivity guide = launch(LocationGuideActivity.class, toGuide.intent).get();
            guide.finish();
            // finish() is refused on the first guide, so the user can't leave it without
            // reporting.
            assertFalse("the first guide can't be left", guide.isFinishing());
            click(guide, R.id.button);
            waitFor("the report", guide::isFinishing);
            assertEquals("上海市", api(app.network.api.UserApi.class).getUserIndex(req(new UserIndex.Req(me.getUserId())))
                    .blockingFirst().getData().getCity());
            // The mine tab has no activity until the guide's result reaches main; receiveResult
            // then idle delivers it and the tabs appear.
            assertNull("no tabs before the guide returns", main.mineFragment.getActivity());
            shadowOf(main).receiveResult(toGuide.intent, shadowOf(guide).getResultCode(), null);
            idle();
            assertNotNull(main.mineFragment.getActivity());
        } finally {
            System.clearProperty(StubAmap.LOCATION_PROPERTY);
        }
    }

    @Test
    public void finishedUserReportsWhereHeIs() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty(StubAmap.LOCATION_PROPERTY, "31.2304,121.4737,中国,上海市,上海市,黄浦区,人民大道");
        try {
            UserInfo me = loginRegistered("阿杰", MAN);
            UserCache.saveLastLocation(0);
            // For a user who has finished registration, goNext reports the location in the
            // background; a positive last-location time marks the report as done.
            me.goNext(app);
            waitFor("the report", () -> UserCache.getLastLocationTime() > 0);
            assertEquals("上海市", api(app.network.api.UserApi.class).getUserIndex(req(new UserIndex.Req(me.getUserId())))
                    .blockingFirst().getData().getCity());
        } finally {
            System.clearProperty(StubAmap.LOCATION_PROPERTY);
        }
    }

    @Test
    public void pushLinkIsRoutedByTheMainScreen() {
        loginRegistered("小雨", WOMAN);
        ActivityController<MainActivity> main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // Drains every activity main started (the location guide) so the checks below see only
        // what the push starts.
        while (nextStarted() != null) {
            // the location guide
        }
        // The push link carries data type 2 with empty data; the handler forwards to main, and the
        // auth list starts only after main is paused and resumed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("obbedex://push?dataType=2&data="));
        launch(PushHandlerActivity.class, link.setClass(app, PushHandlerActivity.class));
        started(MainActivity.class);
        main.pause().resume();
        idle();
        started(AuthListActivity.class);
    }

    @Test
    public void serverAlertsShowTheirDialogs() {
        // The third argument false logs in a user whose face check hasn't passed, so the publish
        // refusal dialog reports not verified.
        loginRegistered("晴天", WOMAN, false);
        AlertActivity alert = publishRefused();
        assertFalse("not verified", ((NoAuthDialog) shownDialog()).verified);
        confirm(R.id.tv_auth);
        started(AuthStatusActivity.class);
        assertTrue(alert.isFinishing());

        // Clearing the backend invalidates the session; the mine tab's next requests end it,
        // starting both the alert screen and the login guide.
        backend().clear();
        mineTab();
        waitFor("the session's end", () -> UserCache.getUser() == null);
        Intent alertAgain = started(AlertActivity.class);
        started(LoginGuideActivity.class);
        ActivityController<AlertActivity> again = launch(AlertActivity.class, alertAgain);
        Dialog beforeRotation = shownDialog();
        assertTrue(texts(beforeRotation.getWindow().getDecorView()).contains("登录已失效，请重新登录"));
        // After recreation the alert must show a new dialog instance with the same expired-login
        // message.
        again.recreate();
        idle();
        assertNotSame("the alert is shown again after a rotation", beforeRotation, shownDialog());
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("登录已失效，请重新登录"));
    }

    @Test
    public void bowknotShowsTheSuperLikesLeftAndOpensThePrivileges() {
        loginRegistered("阿强", MAN);
        // The bowknot is the first child of the title bar's left container.
        TitleMenuBowknotView bowknot = (TitleMenuBowknotView) mineTab().mTitleBar.leftContainer.getChildAt(0);
        // Both conditions are needed: unread data must be loaded, and the bowknot must show its
        // super-like count.
        waitFor("the super-likes left on the bowknot", () -> UserCache.getUnread() != null
                && bowknot.getText().toString().equals(String.valueOf(UserCache.getUnread().getSuperLikeCount())));
        click(bowknot);
        // The bowknot opens the privileges page with the type extra set to exactly 257.
        assertEquals(257, started(PrivilegeActivity.class).getIntExtra("type", 0));
    }
}

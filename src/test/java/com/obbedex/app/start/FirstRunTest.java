/*
 * Covers a first launch. The splash screen requests READ_PHONE_STATE. Granting it clears the
 * first-run flag and opens the login guide, while refusing keeps the flag, shows an explaining
 * dialog and finishes the splash screen. On the login guide, login depends on the ticked agreement
 * and the accepted privacy policy. AppPrefs keeps its flags across launches within a test, so the
 * second launch in the first test sees a later run.
 */
package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;


import com.obbedex.app.R;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.ui.splash.SplashActivity;

import org.junit.Test;

import app.session.AppPrefs;

/** The first run: the phone-state permission at the launcher screen, then the privacy choice. */
public class FirstRunTest extends AppTest {

    private SplashActivity launchSplash() {
        // This is a launcher intent, as the home screen sends it; setClass gives it an explicit
        // target.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return launch(SplashActivity.class, intent.setClass(app, SplashActivity.class)).get();
    }

    @Test
    public void grantingThePermissionOpensTheLoginGuideOnce() {
        SplashActivity splash = launchSplash();
        // Only the first requested permission is checked.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        answerPermissions(splash, true);
        // follow fails unless the next started activity is the login guide.
        follow(LoginGuideActivity.class);
        assertTrue(splash.isFinishing());
        assertFalse(AppPrefs.isFirstRun());

        // The next start asks nothing and goes straight on.
        SplashActivity again = launchSplash();
        // A null request means the splash screen asked for nothing on this run.
        assertNull(shadowOf(again).getLastRequestedPermission());
        follow(LoginGuideActivity.class);
    }

    @Test
    public void refusingThePermissionExplainsAndLeaves() {
        SplashActivity splash = launchSplash();
        answerPermissions(splash, false);
        // After a refusal no screen starts, and the first-run flag is still set.
        assertNull(nextStarted());
        assertTrue(AppPrefs.isFirstRun());
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        // texts gathers the visible TextView texts under the dialog's decor view, and the refusal
        // message must be among them.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.s_refuse_privacy)));
        click(dialog.getWindow().getDecorView().findViewById(R.id.dialog_positive_button));
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginWaitsForTheTickedAgreementAndTheAcceptedPolicy() {
        LoginGuideActivity guide = launch(LoginGuideActivity.class);
        // The first tap leaves the agreement unticked, as the toast below shows; the second tap
        // ticks it again.
        click(guide, R.id.checkIv);
        click(guide, R.id.loginTv);
        assertEquals("请勾选隐私协议", lastToast());
        assertNull(shownDialog());

        click(guide, R.id.checkIv);
        click(guide, R.id.loginTv);
        // With the box ticked but the policy not yet accepted, login shows the policy dialog and
        // starts no screen until it is agreed.
        Dialog policy = shownDialog();
        assertNotNull("the privacy policy is shown first", policy);
        assertNull(nextStarted());
        policy.findViewById(R.id.agree).performClick();
        idle();
        assertTrue(AppPrefs.isRulesShown());
        // No one-tap login on this device: the phone number screen follows.
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /**
     * This overload clicks views outside an activity's content, such as dialog buttons, and idles
     * so the click's posted work runs.
     */
    private static void click(android.view.View view) {
        view.performClick();
        idle();
    }
}

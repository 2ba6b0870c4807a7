package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mobile.auth.gatewayauth.StubPhoneAuth;
import com.obbedex.app.R;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;

import org.junit.Before;
import org.junit.Test;

import app.session.AppPrefs;
import app.session.UserCache;

/** One-tap login with the SIM's number through the carrier's auth page. */
public class OneTapLoginTest extends AppTest {

    @Before
    public void policyAccepted() {
        AppPrefs.markRulesShown();
    }

    @Test
    public void theCarriersTokenLogsInAndRegistrationStarts() {
        // The stub hands this token to the app; AppTest's teardown makes the stub unavailable
        // again.
        StubPhoneAuth.makeAvailable(backend().issueOneTapToken(newPhone()));
        LoginGuideActivity guide = launch(LoginGuideActivity.class);
        click(guide, R.id.loginTv);
        waitFor("the login", () -> UserCache.getUser() != null);
        assertEquals(SexChooseActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aRefusedTokenIsReportedAndNobodyIsLoggedIn() {
        StubPhoneAuth.makeAvailable(backend().issueOneTapToken(newPhone()));
        LoginGuideActivity guide = launch(LoginGuideActivity.class);
        // A token the server does not know, e.g. one already used.
        LoginGuideActivity.callLoginWithToken(guide, "used-token");
        waitFor("the error", () -> lastToast() != null);
        // The toast is given as the assertion message, so a failure shows what was actually shown.
        assertTrue(lastToast(), lastToast().startsWith("一键登录失败"));
        assertNull(UserCache.getUser());
        assertNull(nextStarted());
    }
}

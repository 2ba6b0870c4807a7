package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.splash.SplashActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import app.session.AppPrefs;

/** A saved session: the launcher screen logs in to IM and goes on by the registration step. */
public class ReturningUserTest extends AppTest {

    private String restart() {
        AppPrefs.markNotFirstRun();
        // As after a restart: the IM session is gone, the saved user is not.
        V2TIMManager.getInstance().logout(null);
        idle();
        launch(SplashActivity.class);
        return awaitStarted().getComponent().getClassName();
    }

    @Test
    public void aRegisteredUserGoesStraightToTheMainScreen() {
        UserInfo user = loginRegistered("阿明", 1);
        assertEquals(MainActivity.class.getName(), restart());
        waitFor("IM login", () -> user.getUserId().equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void anUnfinishedRegistrationContinuesWhereItStopped() {
        loginAs(newPhone());
        assertEquals(SexChooseActivity.class.getName(), restart());
        assertNull(nextStarted());
    }
}

package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;
import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import app.session.UserCache;

/** Login with phone number and SMS code, and the code screen's countdown and re-send. */
public class PhoneLoginTest extends AppTest {

    private VerifyCodeActivity requestCode(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        TextView phoneField = view(login, R.id.et_phone);
        // Five characters keep the button disabled, and the full eleven-digit number enables it.
        phoneField.setText(phone.substring(0, 5));
        assertFalse("six digits at least", view(login, R.id.btn_login).isEnabled());
        phoneField.setText(phone);
        assertTrue(view(login, R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        return follow(VerifyCodeActivity.class);
    }

    @Test
    public void aNewNumberLogsInWithTheSmsCodeAndStartsRegistration() {
        String phone = newPhone();
        VerifyCodeActivity verify = requestCode(phone);
        // The sent notice is formatted with the country code and the phone, and it must be
        // visible.
        assertTrue(texts(verify).contains(app.getString(R.string.verify_code_sent, "86", phone)));
        String code = backend().smsCodeFor("86", phone);

        ((TextView) view(verify, R.id.vcet_code)).setText(code);
        waitFor("the login", () -> UserCache.getUser() != null);
        assertEquals(SexChooseActivity.class.getName(), awaitStarted().getComponent().getClassName());
        UserInfo user = UserCache.getUser();
        assertEquals(RegistStep.NO_SEX, user.getStep());
        // The IM SDK's logged-in user must be the app user's id, so a login covers both the server
        // and IM.
        assertEquals(user.getUserId(), V2TIMManager.getInstance().getLoginUser());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void theCodeCanBeSentAgainOnlyAfterTheCountdown() {
        String phone = newPhone();
        VerifyCodeActivity verify = requestCode(phone);
        String first = backend().smsCodeFor("86", phone);
        // This view is both the countdown label and the re-send button; its text equals the
        // re-send string only once the countdown has ended.
        TextView timer = view(verify, R.id.tv_other_phone);
        String resend = app.getString(R.string.verify_code_resend);

        // After 30 s on the looper clock the countdown is still running; after another 30 s, 60 s
        // in all, it has ended.
        advance(30_000);
        assertNotEquals(resend, timer.getText().toString());
        click(verify, R.id.tv_other_phone);
        // These steps let any request the tap started reach the backend before the codes are
        // compared.
        advance(100);
        waitForRequests();
        assertEquals("no re-send during the countdown", first, backend().smsCodeFor("86", phone));

        advance(30_000);
        assertEquals(resend, timer.getText().toString());
        // A one-element array lets the lambda below store the latest code, since lambdas capture
        // only effectively final locals.
        String[] sent = {first};
        click(verify, R.id.tv_other_phone);
        waitFor("a new code", () -> !first.equals(sent[0] = backend().smsCodeFor("86", phone)));
        assertNotEquals("the countdown starts again", resend, timer.getText().toString());
        // After a re-send a tap on the code field clears what was typed for the old code.
        TextView field = view(verify, R.id.vcet_code);
        // Text typed for the old code is set here so the tap below can be seen to clear it.
        field.setText("12");
        click(verify, R.id.vcet_code);
        assertEquals("", field.getText().toString());

        // The first code is gone; the new one logs in.
        ((TextView) view(verify, R.id.vcet_code)).setText(sent[0]);
        waitFor("the login", () -> UserCache.getUser() != null);
    }

    @Test
    public void aWrongCodeIsShownAndLogsNobodyIn() {
        String phone = newPhone();
        VerifyCodeActivity verify = requestCode(phone);
        String code = backend().smsCodeFor("86", phone);
        // The wrong code must differ from the real one: "000000", or "111111" when the real code
        // is "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((TextView) view(verify, R.id.vcet_code)).setText(wrong);
        waitFor("the error", () -> lastToast() != null);
        // The exact message, including the server's error code in brackets, is expected.
        assertEquals("验证码错误 [4002]", lastToast());
        assertNull(UserCache.getUser());
        assertNull(nextStarted());
        assertFalse(verify.isFinishing());
        // A failed attempt leaves the sent code on record in the backend.
        assertNotEquals(null, backend().smsCodeFor("86", phone));
    }
}

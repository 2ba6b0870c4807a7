// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), which no reachable
// registry serves and which needs a SIM and the carrier's network: only the members the app uses.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * One-tap login by the SIM's phone number. There is no SIM or carrier here, so by default every
 * request fails with code 600008, and the app goes on to its normal login. After
 * StubPhoneAuth.makeAvailable(token) the environment check answers 600024, and getLoginToken
 * answers 600001 (page shown) and then 600000 with the token, as if the user had tapped the login
 * button at once. Results go to the listener set at the time they are delivered, on the main
 * looper.
 */
public class PhoneNumberAuthHelper {
    static final String VENDOR = "STUB";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * The app's key for the vendor's servers, which are not here: it is not checked.
     */
    public void setAuthSDKInfo(String info) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void checkEnvAvailable(int type) {
        if (StubPhoneAuth.token == null) {
            deliver(false, ret(StubPhoneAuth.CODE_NO_CELLULAR, "cellular network unavailable", null));
        } else {
            deliver(true, ret("600024", "terminal supports one-tap login", null));
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        String token = StubPhoneAuth.token;
        if (token == null) {
            deliver(false, ret(StubPhoneAuth.CODE_NO_CELLULAR, "cellular network unavailable", null));
            return;
        }
        deliver(true, ret("600001", "login page shown", null));
        deliver(true, ret("600000", "token obtained", token));
    }

    /**
     * Reports whether the login page could be prepared; there is nothing to prepare here.
     */
    public void accelerateLoginPage(int timeoutMs, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final boolean available = StubPhoneAuth.token != null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (available) {
                    listener.onTokenSuccess(VENDOR);
                } else {
                    listener.onTokenFailed(VENDOR,
                            ret(StubPhoneAuth.CODE_NO_CELLULAR, "cellular network unavailable", null));
                }
            }
        });
    }

    public void quitLoginPage() {
    }

    /**
     * No page, so no loading state on it.
     */
    public void hideLoginLoading() {
    }

    private void deliver(final boolean success, final String json) {
        main.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current == null) {
                    return;
                }
                if (success) {
                    current.onTokenSuccess(json);
                } else {
                    current.onTokenFailed(json);
                }
            }
        });
    }

    private static String ret(String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setVendorName(VENDOR);
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        return JSON.toJSONString(ret);
    }
}

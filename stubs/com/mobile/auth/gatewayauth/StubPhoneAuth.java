// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth): not in the real SDK;
// the test hooks.
package com.mobile.auth.gatewayauth;

/**
 * One-tap login is unavailable until a test calls makeAvailable with a token that the carrier's
 * gateway issued (here the backend stand-in's issueOneTapToken); the app sends it to its server as a
 * quick-login token.
 */
public final class StubPhoneAuth {
    static final String CODE_NO_CELLULAR = "600008";

    static volatile String token;

    private StubPhoneAuth() {
    }

    /**
     * Makes one-tap login hand the app this token.
     */
    public static void makeAvailable(String issuedToken) {
        token = issuedToken;
    }

    /** Back to the default: no SIM, every request fails with 600008. */
    public static void makeUnavailable() {
        token = null;
    }
}

// Stand-in for the Tencent push SDK (com.tencent.android.tpush): not in the real SDK; the token the
// stand-in reported, for tests to read.
package com.tencent.android.tpush;

public final class StubPush {
    static volatile String token;

    private StubPush() {
    }

    /** The token the last registerPush reported, or null before any. */
    public static String getToken() {
        return token;
    }

    /** Forgets everything, for a fresh test. */
    public static void reset() {
        token = null;
    }
}

// Stand-in for the Alipay SDK (com.alipay.sdk.app): not in the real SDK; the test hooks.
package com.alipay.sdk.app;

public final class StubAlipay {
    private static boolean payNext;

    private StubAlipay() {
    }

    /**
     * Makes the next payV2 (one call only) answer paid, "9000". Without it every payment is
     * cancelled.
     */
    public static synchronized void payNext() {
        payNext = true;
    }

    /** Forgets an unused payNext. */
    public static synchronized void reset() {
        payNext = false;
    }

    static synchronized boolean takePaid() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }
}

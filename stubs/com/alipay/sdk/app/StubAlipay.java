// Stand-in for the Alipay SDK (com.alipay.sdk.app): not in the real SDK; the test hooks.
package com.alipay.sdk.app;

public final class StubAlipay {
    static volatile String lastOrderInfo;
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

    /** The order string the app passed to the last payV2, or null. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /** Forgets the last order and an unused payNext. */
    public static synchronized void reset() {
        lastOrderInfo = null;
        payNext = false;
    }

    static synchronized boolean takePaid() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }
}

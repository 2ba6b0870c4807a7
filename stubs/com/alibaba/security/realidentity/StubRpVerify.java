// Stand-in for the Aliyun real-person verification SDK (com.alibaba.security.realidentity): not in
// the real SDK; the test hooks.
package com.alibaba.security.realidentity;

public final class StubRpVerify {
    private static Outcome next;

    private StubRpVerify() {
    }

    /**
     * Sets what the next startByNative reports; later ones report AUDIT_NOT, "-1", "unavailable"
     * again. The app verifies the face with the server on AUDIT_PASS only.
     */
    public static synchronized void setNextResult(RPResult result, String code, String msg) {
        next = new Outcome(result, code, msg);
    }

    static synchronized Outcome takeOutcome() {
        Outcome outcome = next != null ? next : new Outcome(RPResult.AUDIT_NOT, "-1", "unavailable");
        next = null;
        return outcome;
    }

    static final class Outcome {
        final RPResult result;
        final String code;
        final String msg;

        Outcome(RPResult result, String code, String msg) {
            this.result = result;
            this.code = code;
            this.msg = msg;
        }
    }
}

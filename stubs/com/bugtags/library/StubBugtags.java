// Stand-in for the Bugtags SDK (com.bugtags.library): not in the real SDK; what the stand-in
// records, for tests to read.
package com.bugtags.library;

public final class StubBugtags {
    static volatile String appKey;

    private StubBugtags() {
    }

    /** The key passed to start, or null before it. */
    public static String getAppKey() {
        return appKey;
    }

    public static void reset() {
        appKey = null;
    }
}

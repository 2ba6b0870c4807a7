// Stand-in for the Bugtags SDK (com.bugtags.library): not in the real SDK; what the stand-in
// records, for tests to read.
package com.bugtags.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubBugtags {
    static final List<Throwable> EXCEPTIONS = Collections.synchronizedList(new ArrayList<Throwable>());
    static volatile String appKey;
    static volatile String resumed;

    private StubBugtags() {
    }

    /** The key passed to start, or null before it. */
    public static String getAppKey() {
        return appKey;
    }

    public static void reset() {
        EXCEPTIONS.clear();
        appKey = null;
        resumed = null;
    }
}

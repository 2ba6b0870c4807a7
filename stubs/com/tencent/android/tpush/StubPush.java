// Stand-in for the Tencent push SDK (com.tencent.android.tpush): not in the real SDK; the state the
// stand-in keeps, for tests to read.
package com.tencent.android.tpush;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class StubPush {
    static final Set<String> ACCOUNTS = Collections.synchronizedSet(new LinkedHashSet<String>());
    static final Set<String> TAGS = Collections.synchronizedSet(new LinkedHashSet<String>());
    static final Map<String, Object> CONFIG = Collections.synchronizedMap(new HashMap<String, Object>());
    static volatile String token;
    static volatile int badgeResets;

    private StubPush() {
    }

    static void putConfig(String key, Object value) {
        CONFIG.put(key, value);
    }

    /** The token the last registerPush reported, or null before any. */
    public static String getToken() {
        return token;
    }

    /** Forgets everything, for a fresh test. */
    public static void reset() {
        ACCOUNTS.clear();
        TAGS.clear();
        CONFIG.clear();
        token = null;
        badgeResets = 0;
    }
}

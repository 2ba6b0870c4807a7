// Stand-in for the Umeng SDKs (com.umeng.*): not in the real SDKs; what the stand-ins record, for
// tests to read.
package com.umeng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubUmeng {
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private StubUmeng() {
    }

    /** Records one call, such as "UMConfigure.init appkey=K channel=C". */
    public static void record(String call) {
        CALLS.add(call);
    }

    /** The calls so far, oldest first. */
    public static List<String> getCalls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    public static void reset() {
        CALLS.clear();
    }
}

package com.obbedex.app.adapter.fragment;

/**
 * Asked by the lifecycle observers in adapter.viewpager2 whether held-back work must still wait.
 */
public interface FragmentChecker {
    boolean check();

    /**
     * Told the result later, when a lifecycle event arrives.
     */
    interface Callback {
        void onResult(boolean result);
    }
}

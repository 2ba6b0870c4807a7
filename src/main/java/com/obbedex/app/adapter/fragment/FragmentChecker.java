package com.obbedex.app.adapter.fragment;

/**
 * Asked by NoRecycledFragmentAdapter's lifecycle observers whether held-back work must still wait.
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

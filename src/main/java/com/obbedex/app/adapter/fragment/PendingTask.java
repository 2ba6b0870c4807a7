package com.obbedex.app.adapter.fragment;

/**
 * Work that a lifecycle observer of NoRecycledFragmentAdapter holds back until it may run.
 */
public interface PendingTask {
    void execute();
}

package com.obbedex.app.adapter.fragment;

/**
 * Work that DeferredTaskObserver holds back until it may run.
 */
public interface PendingTask {
    void execute();
}

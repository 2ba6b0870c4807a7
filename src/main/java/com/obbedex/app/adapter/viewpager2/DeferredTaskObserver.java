/*
 * Waits for the first lifecycle event at which the checker reports false, then unregisters itself
 * and runs the pending task; events that arrive while the check holds are ignored.
 */
package com.obbedex.app.adapter.viewpager2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obbedex.app.adapter.fragment.FragmentChecker;
import com.obbedex.app.adapter.fragment.PendingTask;

public class DeferredTaskObserver implements LifecycleEventObserver {

    public PendingTask pendingTask;

    public FragmentChecker checker;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (!checker.check()) {
            // Removed before running, so the task fires only once.
            source.getLifecycle().removeObserver(this);
            pendingTask.execute();
        }
    }
}

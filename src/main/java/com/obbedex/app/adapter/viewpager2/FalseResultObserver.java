/*
 * Answers false to its callback on every lifecycle event it receives; it never unregisters itself,
 * so the callback can be called many times.
 */
package com.obbedex.app.adapter.viewpager2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obbedex.app.adapter.fragment.FragmentChecker;

public class FalseResultObserver implements LifecycleEventObserver {
    public FragmentChecker.Callback callback;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        callback.onResult(false);
    }
}

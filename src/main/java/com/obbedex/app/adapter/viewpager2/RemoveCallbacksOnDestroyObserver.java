/*
 * Ties a posted runnable to a lifecycle: on ON_DESTROY it removes the runnable from the handler's
 * queue and unregisters itself, so a still-pending runnable is dropped when its owner is
 * destroyed; other events are ignored.
 */
package com.obbedex.app.adapter.viewpager2;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class RemoveCallbacksOnDestroyObserver implements LifecycleEventObserver {
    public Runnable runnable;

    public Handler handler;

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(runnable);
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}

// Stand-in for rxpermissions (com.github.tbruyelle:rxpermissions), which no reachable registry
// serves: only the members the app uses.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks for runtime permissions through a headless RxPermissionsFragment added to the activity.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription, emits true at once when every permission is already granted; otherwise
     * asks the system and emits true only when the answer grants them all. Then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ask(permissions, emitter);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ask(permissions, emitter);
                        } catch (RuntimeException e) {
                            emitter.onError(e);
                        }
                    }
                });
            }
        });
    }

    private void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        RxPermissionsFragment fragment;
        if (found instanceof RxPermissionsFragment) {
            fragment = (RxPermissionsFragment) found;
        } else {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.request(permissions, emitter);
    }
}

// Stand-in for rxpermissions (com.github.tbruyelle:rxpermissions), which no reachable registry
// serves: the headless fragment that RxPermissions asks through.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Sends each request to the system under its own request code and hands the answer to the
 * emitter that asked.
 */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int lastCode;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        lastCode = lastCode % 255 + 1;
        pending.put(lastCode, emitter);
        requestPermissions(permissions, lastCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty answer means the request was interrupted, which counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}

package app.permission.core;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Asks for runtime permissions and reports one result: true only when all of them are granted.
 * Name the permissions with permission(...) or request(...), then start with callback(result) or
 * request(result).
 */
public class PermissionRequest {

    public final FragmentActivity activity;
    public String[] permissions = new String[0];

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest request(String... permissions) {
        return permission(permissions);
    }

    public Disposable callback(Consumer<Boolean> result) {
        return new RxPermissions(activity).request(permissions).subscribe(result);
    }

    public Disposable request(Consumer<Boolean> result) {
        return callback(result);
    }
}

package app.session;

import com.obbedex.app.data.entity.v2.user.GetStatus;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;
import app.network.api.impl.UserApiImpl;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fetches the logged-in user's profile (user/v2/get-user-base-info) and status
 * (user/v2/get-status), keeps it in UserCache and tells the registered listeners. Listeners are
 * screens, views and adapters that never unregister, so they are held weakly, and an activity is
 * dropped once it is destroyed, a fragment once its view is gone.
 */
public class UserProfileManager {

    public static UserProfileManager instance;

    public final List<WeakReference<UserCache.UserProfileListener>> listeners = new ArrayList<>();

    public static synchronized UserProfileManager getInstance() {
        if (instance == null) {
            instance = new UserProfileManager();
        }
        return instance;
    }

    public GetUserBaseInfo.Ret getProfile() {
        return UserCache.getUserProfile();
    }

    public synchronized void addListener(UserCache.UserProfileListener listener) {
        for (WeakReference<UserCache.UserProfileListener> ref : listeners) {
            if (ref.get() == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    public void fetchProfile() {
        new UserApiImpl(null).getUserBaseInfo(new GetUserBaseInfo.Req(), new ProfileCallback(this));
    }

    /**
     * Refreshes only the status flags (VIP, verification), e.g. after a payment. Without a cached
     * profile to update, the whole profile is fetched instead.
     */
    public void fetchStatus() {
        if (getProfile() == null) {
            fetchProfile();
            return;
        }
        new UserApiImpl(null).getStatus(new StatusCallback(this));
    }

    public void onProfile(GetUserBaseInfo.Ret profile) {
        if (profile == null) {
            return;
        }
        UserCache.saveUserProfile(profile);
        notifyListeners(profile);
    }

    public void onStatus(GetStatus.Ret status) {
        GetUserBaseInfo.Ret profile = getProfile();
        if (status == null || profile == null) {
            return;
        }
        profile.authStatus = status.getAuthStatus();
        profile.isFinishedSelf = status.isFinishedSelf();
        profile.isSelf = status.isSelf();
        profile.isSelfFace = status.isSelfFace();
        profile.isVip = status.isVip();
        onProfile(profile);
    }

    public void notifyListeners(GetUserBaseInfo.Ret profile) {
        List<UserCache.UserProfileListener> alive = new ArrayList<>();
        synchronized (this) {
            Iterator<WeakReference<UserCache.UserProfileListener>> it = listeners.iterator();
            while (it.hasNext()) {
                UserCache.UserProfileListener listener = it.next().get();
                if (listener == null || listener instanceof LifecycleOwner
                        && ((LifecycleOwner) listener).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                        || listener instanceof Fragment && ((Fragment) listener).getView() == null) {
                    it.remove();
                } else {
                    alive.add(listener);
                }
            }
        }
        // Called outside the lock, so a listener may register others while being told.
        for (UserCache.UserProfileListener listener : alive) {
            listener.onProfileChanged(profile);
        }
    }

    static class ProfileCallback extends ApiCallback<GetUserBaseInfo.Ret> {
        final UserProfileManager manager;

        ProfileCallback(UserProfileManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(ResultModel<GetUserBaseInfo.Ret> resultModel) {
            manager.onProfile(resultModel.getData());
        }

        @Override
        public void onFailure(ApiException e) {
            // The cached profile stays; screens ask again when they need it.
        }
    }

    static class StatusCallback extends ApiCallback<GetStatus.Ret> {
        final UserProfileManager manager;

        StatusCallback(UserProfileManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(ResultModel<GetStatus.Ret> resultModel) {
            manager.onStatus(resultModel.getData());
        }

        @Override
        public void onFailure(ApiException e) {
            // The cached status stays until the next fetch.
        }
    }
}

/*
 * Login result handler: success posts ImLoginSuccessEvent on the default EventBus, and failure
 * schedules a delayed retry.
 */
package app.session;

import app.http.ApiException;
import app.model.ImLoginSuccessEvent;
import app.common.ApiSubscriber;

public final class ImLoginRetryCallback extends ApiSubscriber {
    @Override
    public void onFailure(ApiException e) {
        // The message uses the delay before it grows, so the waits go 0, 10, 20, 30, 30 seconds.
        ImLoginManager.getRetryHandler().sendEmptyMessageDelayed(0, ImLoginManager.getRetryDelay() * 1000);
        ImLoginManager.setRetryDelay(ImLoginManager.getRetryDelay() + 10);
        if (ImLoginManager.getRetryDelay() > 30) {
            ImLoginManager.setRetryDelay(30);
        }
    }

    @Override
    public void onSuccess(Object data) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ImLoginSuccessEvent());
    }

}

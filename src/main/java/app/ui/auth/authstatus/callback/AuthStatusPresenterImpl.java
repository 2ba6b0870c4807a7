/*
 * Turns status-screen requests into network calls. The constructor builds a face API and a user
 * API over one shared lifecycle transformer, then hands itself to the view. Each request method
 * pairs a fresh request object with a subscriber from this package, and that subscriber reports
 * back to the view through getView. Both face calls bind the view's loading dialog to their
 * subscriber, while the status load drives the page's loading state instead.
 */
package app.ui.auth.authstatus.callback;

import android.content.Context;

import app.api.request.FaceApi;
import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v1.aliyun.FaceVerify;
import com.obbedex.app.data.entity.v2.user.UserVerifyStatus;
import app.network.api.impl.UserApiImpl;

public class AuthStatusPresenterImpl implements AuthStatusPresenter {
    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    public final AuthStatusView view;
    public final FaceApi faceApi;
    public final UserApiImpl userApi;

    public AuthStatusPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, AuthStatusView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.faceApi = new FaceApi(this.lifecycleProvider);
        this.userApi = new UserApiImpl(this.lifecycleProvider);
        // Runs last, after both APIs exist, so the view can start requests as soon as it receives
        // the presenter.
        this.view.accept(this);
    }

    /**
     * Static accessor that the subscribers in this package use to reach the view they report to.
     */
    public static AuthStatusView getView(AuthStatusPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void verifyFace(String token) {
        this.faceApi.faceVerify(new FaceVerify.Req(token), new FaceVerifySubscriber(this, this.view.getLoadingView()));
    }

    @Override
    public void loadVerifyStatus() {
        this.userApi.getUserVerifyStatus(new UserVerifyStatus.Req(), new VerifyStatusSubscriber(this));
    }

    @Override
    public void requestFaceToken() {
        this.faceApi.requestFaceToken(new FaceToken.Req(), new FaceTokenSubscriber(this, this.view.getLoadingView()));
    }
}

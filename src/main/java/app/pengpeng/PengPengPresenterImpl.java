package app.pengpeng;

import android.content.Context;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.model.ResultModel;
import com.trello.rxlifecycle3.LifecycleTransformer;

import app.api.request.MsgApi;
import app.http.ApiCallback;
import app.http.ApiException;
import app.network.api.impl.HomeApiImpl;

/**
 * Sections come from home/v2/home-list, the unread counts from msg/v1/unread. The view gets the
 * presenter last, once both APIs are built.
 */
public class PengPengPresenterImpl implements PengPengPresenter {

    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final PengPengView view;
    public final HomeApiImpl homeApi;
    public final MsgApi msgApi;

    public PengPengPresenterImpl(Context context, LifecycleTransformer lifecycle, PengPengView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        homeApi = new HomeApiImpl(lifecycle);
        msgApi = new MsgApi(lifecycle);
        view.onPresenterAttached(this);
    }

    @Override
    public void loadHomeList() {
        homeApi.getHomeList(new HomeList.Req(), new HomeListCallback(view));
    }

    @Override
    public void loadUnreadMessages() {
        msgApi.loadUnread(new MsgUnRead.Req(), new UnreadCallback(view));
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Success hands over the sections and removes the loading view; failure keeps what is shown,
     * marks the loading view failed (its retry reloads) and tells the reason.
     */
    static class HomeListCallback extends ApiCallback<HomeList.Ret> {
        final PengPengView view;

        HomeListCallback(PengPengView view) {
            this.view = view;
        }

        @Override
        public void onSuccess(ResultModel<HomeList.Ret> model) {
            view.showHomeList(model.getData());
            view.stopLoading();
        }

        @Override
        public void onFailure(ApiException e) {
            view.showHomeList(null);
            view.setLoadingState(IPageLoadingView.LoadingState.ERROR);
            view.handleMessage(e.describe());
        }
    }

    /**
     * A failure keeps the last known counts.
     */
    static class UnreadCallback extends ApiCallback<MsgUnRead.Ret> {
        final PengPengView view;

        UnreadCallback(PengPengView view) {
            this.view = view;
        }

        @Override
        public void onSuccess(ResultModel<MsgUnRead.Ret> model) {
            if (model.getData() != null) {
                view.showUnread(model.getData());
            }
        }

        @Override
        public void onFailure(ApiException e) {
        }
    }
}

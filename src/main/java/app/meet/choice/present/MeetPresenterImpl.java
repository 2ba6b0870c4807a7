/*
 * Choice-page presenter that sends requests through its API objects and MeetActions, then reports
 * the results to MeetView via MeetLoadCallback and LikeRequestCallback. It shares the loading flag
 * with MeetLoadCallback, which clears it, so a new recommendation request is skipped while one is
 * still pending.
 */
package app.meet.choice.present;

import android.content.Context;

import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.enums.LikeType;
import app.network.api.impl.MeetApiImpl;
import app.api.request.MeetApi;
import app.api.request.UserApi;
import app.session.MeetActions;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 选区页面行为控制类
 */

public class MeetPresenterImpl implements MeetPresenter {

    public final MeetApi api;
    public final MeetApiImpl meetApi;
    public final UserApi likeApi;
    public final MeetActions likeHelper;
    public final MeetView view;
    public final Context context;
    public final LifecycleTransformer repository;
    /**
     * Set to true when loadMeet starts a request and reset by MeetLoadCallback.onFinish.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    public MeetPresenterImpl(Context context, LifecycleTransformer repository, MeetView view) {
        this.context = context;
        this.repository = repository;
        this.view = view;
        api = new MeetApi(this.repository);
        meetApi = new MeetApiImpl(this.repository);
        likeApi = new UserApi(this.repository);
        // Requires the view to return its activity already during construction.
        likeHelper = new MeetActions(view.getActivity(), this.repository);
        // Called last, so the view gets a presenter whose fields are all set.
        this.view.accept(this);
    }

    public static MeetView getView(MeetPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * 开始加载数据
     */
    @Override
    public void loadMeet() {
        if (loading.get()) return;
        loading.set(true);
        meetApi.getMeetRecommendList(new Meet.Req(), new MeetLoadCallback(this));
    }

    @Override
    public void like(UserIndexRet card, LikeType likeType, boolean refresh) {
        // The callback carries the card, like type and refresh flag back to the view.
        likeHelper.likeUser(card, likeType, refresh, new LikeRequestCallback(this, likeType, card, refresh));
    }

    @Override
    public void onDestroy() {

    }
}

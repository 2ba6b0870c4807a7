/*
 * Home-screen presenter that builds HomeApi requests and hands the results to the view through
 * TabListCallback and HomeListCallback, which reach the view through getView. The constructor
 * registers the presenter with its view, and only the newest home-list callback is kept.
 */
package app.home.present;

import android.content.Context;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.api.request.HomeApi;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 首页接口实现类
 */

public class HomePresenterImpl implements HomePresenter {


    public final HomeView view;
    public final Context context;
    public final LifecycleTransformer repository;
    public final HomeApi api;

    public HomePresenterImpl(Context context, LifecycleTransformer repository, HomeView view) {
        this.context = context;
        this.repository = repository;
        this.view = view;
        this.api = new HomeApi(this.repository);
        // Called last, after every field is set, so the view receives a fully built presenter.
        this.view.accept(this);
    }

    public static HomeView getView(HomePresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * 加载首页Tab
     */
    @Override
    public void loadTabs(boolean isShowLoading) {
        api.loadTabList(new TabList.Req(), new TabListCallback(this, isShowLoading));
    }

    public ApiCallback<ResultPage<HomeList.Ret>> listCallback;

    @Override
    public void loadHomeList(int type, int page, boolean isShowLoading) {
        if (listCallback != null) {
            // The previous list request's callback is cancelled before a new one replaces it in
            // listCallback.
            listCallback.cancel();
        }
        listCallback = new HomeListCallback(this, isShowLoading);
        api.loadHomeList(new HomeList.Req(type, page), listCallback);
    }

    @Override
    public void onDestroy() {
    }
}

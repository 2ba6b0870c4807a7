/*
 * Loads the home screen's tab list and its paged content list. Each method builds the request with
 * buildRequest and passes the service call and the callback to applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument is fully qualified because app.net.api.HomeApi shares this class's simple
 * name.
 */
public class HomeApi extends BaseRepository<app.net.api.HomeApi> implements HomeService {
    public HomeApi(LifecycleTransformer provider) {
        super(provider);
    }


    public void loadTabList(TabList.Req reqEntity, ApiCallback<TabList.Ret> callback) {
        applySchedulers(createService().getTabList(buildRequest(reqEntity)), callback);
    }

    /**
     * Unlike the tab list above, this result arrives wrapped in a ResultPage.
     */
    public void loadHomeList(HomeList.Req reqEntity, ApiCallback<ResultPage<HomeList.Ret>> callback) {
        applySchedulers(createService().getHomeList(buildRequest(reqEntity)), callback);

    }
}

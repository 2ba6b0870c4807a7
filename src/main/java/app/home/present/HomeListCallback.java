/*
 * Delivers a home-list page response to the presenter's view and passes along the refresh flag
 * that the request was made with.
 */
package app.home.present;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.http.ApiException;

public class HomeListCallback extends ApiCallback<ResultPage<HomeList.Ret>> {
    public final HomePresenterImpl presenter;
    public final boolean refresh;

    public HomeListCallback(HomePresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(ApiException e) {
        // A null list tells showHomeList that the request failed.
        HomePresenterImpl.getView(presenter).showHomeList(null, refresh);
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<HomeList.Ret>> returnValue) {
        // On success the view gets the list held in the page of the response data.
        HomePresenterImpl.getView(presenter).showHomeList(returnValue.getData().getList(), refresh);
    }
}

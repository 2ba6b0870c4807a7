/*
 * Turns a tab-list response into view updates; tabs are shown and loading is stopped only when
 * both the data and its tab list are non-null.
 */
package app.home.present;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Tab请求回调
 */
public class TabListCallback extends ApiCallback<TabList.Ret> {

    public final HomePresenterImpl presenter;
    public final boolean refresh;

    public TabListCallback(HomePresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(ApiException error) {
        // The error state is set only for a refresh; otherwise a failure changes nothing on
        // screen.
        if (refresh) HomePresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }

    @Override
    public void onSuccess(ResultModel<TabList.Ret> returnValue) {
        TabList.Ret response = returnValue.getData();
        // flag becomes 1 once tabs are shown; if it stays 0, the response is handled like a
        // failure.
        int flag = 0;
        if (response != null && response.getTabList() != null) {
            flag = 1;
            HomePresenterImpl.getView(presenter).showTabs(response.getTabList());
            HomePresenterImpl.getView(presenter).stopLoading();
        }
        if (flag == 0) {
            if (refresh) HomePresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
        }
    }
}

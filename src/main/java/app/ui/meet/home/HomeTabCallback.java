/*
 * Handles the tab list response for the home screen. Tabs are shown and loading is stopped only
 * when both the data and its tab list are present. Otherwise the error state appears, but only for
 * a refreshing load.
 */
package app.ui.meet.home;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class HomeTabCallback extends ApiCallback<TabList.Ret> {

    private final HomePresenterImpl presenter;
    private final boolean refresh;

    public HomeTabCallback(HomePresenterImpl presenter,
                           boolean clearData) {
        this.presenter = presenter;
        this.refresh = clearData;
    }

    @Override
    public void onFailure(ApiException e) {

        // A failure during a non-refresh load leaves the screen as it is.
        if (refresh) {
            HomePresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
        }
    }

    @Override
    public void onSuccess(ResultModel<TabList.Ret> model) {

        if (null != model.getData() &&
                null != model.getData().getTabList()) {

            HomePresenterImpl.getView(presenter).showTabs(model.getData().getTabList());
            // Runs after showTabs, so loading ends once the tabs are in place.
            HomePresenterImpl.getView(presenter).stopLoading();
        } else if (refresh) {

            HomePresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
        }
    }
}

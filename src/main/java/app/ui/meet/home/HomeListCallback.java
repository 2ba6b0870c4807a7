/*
 * Receives the result of a home list page request and passes it to the presenter's view. The
 * clear-data flag captured at construction is forwarded unchanged. A failed request delivers a
 * null list, so the view alone decides how to render it.
 */
package app.ui.meet.home;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.http.ApiException;

public class HomeListCallback extends ApiCallback<ResultPage<HomeList.Ret>> {

    private final HomePresenterImpl presenter;
    private final boolean refresh;

    public HomeListCallback(HomePresenterImpl presenter,
                            boolean clearData) {
        this.presenter = presenter;
        this.refresh = clearData;
    }

    @Override
    public void onFailure(ApiException e) {

        HomePresenterImpl.getView(presenter).showList(null, refresh);
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<HomeList.Ret>> model) {

        HomePresenterImpl.getView(presenter).showList(model.getData().getList(), refresh);
    }
}

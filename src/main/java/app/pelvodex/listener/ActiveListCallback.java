/*
 * Receives one page of a user's activities and hands it to the presenter's view, passing along
 * whether this load replaces the list or appends to it.
 */
package app.pelvodex.listener;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

public class ActiveListCallback extends ApiCallback<ResultPage<UserActiveList.Ret>> {

    public final PelvoDexPresenter presenter;
    public final boolean refresh;

    public ActiveListCallback(PelvoDexPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }



    @Override
    public void onFailure(ApiException e) {
        // Failure still calls showList, with null data and the same refresh flag, before the error
        // message is shown.
        PelvoDexPresenter.getView(presenter).showList(null,refresh);
        PelvoDexPresenter.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<ResultPage<UserActiveList.Ret>> response) {
        PelvoDexPresenter.getView(presenter).showList(response.getData().getList(),refresh);
    }

}

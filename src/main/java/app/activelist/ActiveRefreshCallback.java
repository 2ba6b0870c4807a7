/*
 * Turns the result of a refresh request into exactly one showActives call on the presenter's view,
 * keeping the refresh flag the request was made with.
 */
package app.activelist;

import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import app.http.ApiCallback;
import app.http.ApiException;

public class ActiveRefreshCallback
    extends ApiCallback<ResultPage<ActiveCtrlList.Ret>> {

  public final ActiveListPresenterImpl presenter;
  public final boolean refresh;

  public ActiveRefreshCallback(ActiveListPresenterImpl presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onFailure(ApiException e) {
    // A failure reaches the view as a null list; the exception itself is not passed on.
    ActiveListPresenterImpl.getView(presenter).showActives(null, refresh);
  }

  @Override
  public void onSuccess(ResultModel<ResultPage<ActiveCtrlList.Ret>> page) {
    // Only getData().getList() of the page is passed to the view.
    ActiveListPresenterImpl.getView(presenter).showActives(page.getData().getList(), refresh);
  }
}

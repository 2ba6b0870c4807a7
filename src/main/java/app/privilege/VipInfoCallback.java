/*
 * Receives the result of the VIP info request: on success it passes the returned data to the
 * presenter's view and ends loading, and on failure it puts the view in the ERROR loading state.
 */
package app.privilege;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.vip.GetVipInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class VipInfoCallback extends ApiCallback<GetVipInfo.Ret> {
  public final VipPresenterImpl presenter;

  public VipInfoCallback(VipPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(ApiException exception) {
    // This path sets the ERROR state and makes no stopLoading call.
    VipPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
  }

  @Override
  public void onSuccess(ResultModel<GetVipInfo.Ret> result) {
    // The data is shown first and loading is stopped after it, both through the view fetched by
    // the presenter's static accessor.
    VipPresenterImpl.getView(presenter).showVipInfo(result.getData());
    VipPresenterImpl.getView(presenter).stopLoading();
  }
}

/*
 * Reports the result of a profile save to the editor screen: a failure as a message, a success as
 * the returned data.
 */
package app.edituserinfo;

import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class SaveUserInfoCallback
    extends ApiCallback<RegSaveUserInfo.Ret> {

  public final EditUserInfoPresenterImpl presenter;

  public SaveUserInfoCallback(EditUserInfoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(ApiException e) {
    // The message text comes from the exception's describe method.
    EditUserInfoPresenterImpl.getPresenter(presenter).handleMessage(e.describe());
  }

  @Override
  public void onSuccess(ResultModel<RegSaveUserInfo.Ret> model) {
    // Only the data part of the result model is passed on.
    EditUserInfoPresenterImpl.getPresenter(presenter).onSaveSuccess(model.getData());
  }
}

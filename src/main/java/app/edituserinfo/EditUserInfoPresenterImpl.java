/*
 * Submits the edited profile through RegisterApi, binding the screen's loading dialog to the
 * request callback, and routes the outcome back to the screen through SaveUserInfoCallback. The
 * constructor creates the API object from the lifecycle transformer and then hands itself to the
 * screen through accept, so the screen holds this object once construction ends.
 */
package app.edituserinfo;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.reg.RegSaveUserInfo;

import app.api.request.RegisterApi;
import app.http.ApiCallback;

public class EditUserInfoPresenterImpl implements EditUserInfoView {

  public final EditUserInfoPresenter presenter;
  public final RegisterApi registerApi;

  public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
  public final Context context;

  public EditUserInfoPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, EditUserInfoPresenter presenter) {
    this.context = context;
    this.lifecycleProvider = lifecycleProvider;
    this.presenter = presenter;
    this.registerApi = new RegisterApi(lifecycleProvider);
    this.presenter.accept(this);
  }

  /**
   * Static accessor the save callback uses to reach the screen.
   */
  public static EditUserInfoPresenter getPresenter(EditUserInfoPresenterImpl impl) {
    return impl.presenter;
  }

  @Override
  public void saveUserInfo(RegSaveUserInfo.Req req) {
    Dialog loadingView = presenter.getLoadingView();
    RegisterApi api = registerApi;
    ApiCallback<RegSaveUserInfo.Ret> callback = new SaveUserInfoCallback(this);
    // The dialog is bound before the request starts, so it covers the whole call.
    callback.bindDialog(loadingView);
    api.saveRegUserInfo(req, callback);
  }

  @Override
  public void onDestroy() {
  }
}

/*
 * Presenter that builds a VipApi from the given lifecycle transformer, registers itself with its
 * view, and loads VIP info with a VipInfoCallback that reports back to that view.
 */
package app.privilege;

import android.content.Context;

import com.obbedex.app.data.entity.v1.vip.GetVipInfo;

import app.api.request.VipApi;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class VipPresenterImpl implements VipPresenter {
  public final LifecycleTransformer lifecycleProvider;
  public final VipApi api;
  public final VipView view;
  public final Context context;

  public VipPresenterImpl(Context context, LifecycleTransformer provider, VipView view) {
    this.context = context;
    this.lifecycleProvider = provider;
    this.view = view;
    // The api is built from the same transformer that was passed into this constructor.
    this.api = new VipApi(lifecycleProvider);
    // Registration runs last, after every field is assigned, so a view that calls back at once
    // sees a complete presenter.
    this.view.accept(this);
  }

  /**
   * Static accessor through which VipInfoCallback reaches the view.
   */
  public static VipView getView(VipPresenterImpl presenter) {
    return presenter.view;
  }

  @Override
  public void loadVipInfo() {
    // The request is sent with no fields set.
    GetVipInfo.Req req = new GetVipInfo.Req();
    api.loadVipInfo(req, new VipInfoCallback(this));
  }

  @Override
  public void onDestroy() {
  }
}

/*
 * Turns a home list request into a network call: buildRequest wraps the Req into the body,
 * createService supplies the HomeApi service, and applySchedulers receives the Observable together
 * with the callback expecting HomeList.Ret.
 */
package app.network.api.impl;

import com.trello.rxlifecycle3.LifecycleTransformer;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import app.network.api.HomeApi;

import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

public class HomeApiImpl extends BaseRepository<HomeApi> implements HomeApiContract {

  public HomeApiImpl(LifecycleTransformer provider) {
    super(provider);
  }

  public void getHomeList(HomeList.Req req, ApiCallback<HomeList.Ret> callback) {
    Observable<ResultModel<HomeList.Ret>> flowable = createService().getHomeList(buildRequest(req));
    applySchedulers(flowable, callback);
  }
}

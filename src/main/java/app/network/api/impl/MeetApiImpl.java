/*
 * Turns a recommendation list request into a network call: buildRequest wraps the Req into the
 * body, createService supplies the MeetApi service, and applySchedulers receives the Observable
 * together with the callback expecting Meet.Ret.
 */
package app.network.api.impl;

import com.trello.rxlifecycle3.LifecycleTransformer;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import app.network.api.MeetApi;

import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

public class MeetApiImpl extends BaseRepository<MeetApi> implements MeetApiContract {

  public MeetApiImpl(LifecycleTransformer provider) {
    super(provider);
  }

  public void getMeetRecommendList(Meet.Req req, ApiCallback<Meet.Ret> callback) {
    Observable<ResultModel<Meet.Ret>> flowable = createService().getMeetRecommendList(buildRequest(req));
    applySchedulers(flowable, callback);
  }
}

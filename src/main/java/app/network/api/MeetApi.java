/*
 * Retrofit endpoint that POSTs a request body to the recommendation list path; the response
 * arrives wrapped in a result model on an Observable.
 */
package app.network.api;

import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MeetApi {

  @POST("meet/v2/recommend-list")
  Observable<ResultModel<Meet.Ret>> getMeetRecommendList(
      @Body ReqModel param
  );
}

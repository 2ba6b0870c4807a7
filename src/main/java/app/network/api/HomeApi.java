/*
 * Retrofit endpoint that POSTs a request body to the home list path and emits the wrapped result
 * as an Observable.
 */
package app.network.api;

import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {

  @POST("home/v2/home-list")
  Observable<ResultModel<HomeList.Ret>> getHomeList(
      @Body ReqModel param
  );

}

/*
 * Declares the home endpoints: one returns the tab list as a single result, the other returns home
 * items paged in a ResultPage.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {
    @POST("home/v1/tab-list")
    Observable<ResultModel<TabList.Ret>> getTabList(@Body ReqModel req);

    @POST("home/v1/home-list")
    Observable<ResultModel<ResultPage<HomeList.Ret>>> getHomeList(@Body ReqModel req);
}

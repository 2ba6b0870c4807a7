/*
 * Declares one endpoint, posted to a path with no module prefix, that returns update data for the
 * app.
 */
package app.net.api;

import com.obbedex.app.data.entity.AppUpdate;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 检查应用更新
 */
public interface AppUpdateApi {
    @POST("v1/update")
    Observable<ResultModel<AppUpdate.Ret>> checkAppUpdate(@Body ReqModel req);
}

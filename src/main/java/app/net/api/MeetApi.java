/*
 * Declares endpoints for recommendation actions, viewing history, photo requests and like types.
 * Each posts a ReqModel and returns an Observable of ResultModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.meet.GetLikeType;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MeetApi {
    @POST("meet/v1/recommend-ctrl")
    Observable<ResultModel<MeetCtrl.Ret>> getRecommendCtrl(@Body ReqModel req);

    /**
     * Only this endpoint is paged, and its item type comes from the user entity package rather
     * than the meet one.
     */
    @POST("meet/v1/get-browsed-list")
    Observable<ResultModel<ResultPage<GetBrowsedList.Ret>>> getBrowsedList(@Body ReqModel req);

    @POST("meet/v1/photo-apply")
    Observable<ResultModel<PhotoApply.Ret>> photoApply(@Body ReqModel req);

    @POST("meet/v1/get-like-type")
    Observable<ResultModel<GetLikeType.Ret>> getLikeType(@Body ReqModel req);
}

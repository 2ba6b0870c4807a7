/*
 * Declares the Retrofit endpoints for activities: publishing, listing, per-user detail lists,
 * applying, liking, score detail and deletion. Each method posts a ReqModel as its body and
 * returns a cold Observable of ResultModel. No request is sent until something subscribes, as
 * BaseRepository.applySchedulers does.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v1.active.ActivePublish;
import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.ScoreDetail;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActiveApi {
    @POST("active/v1/publish")
    Observable<ResultModel<ActivePublish.Ret>> publishActive(@Body ReqModel req);

    /**
     * List endpoints wrap their items in ResultPage, while single actions return the bare Ret of
     * their entity.
     */
    @POST("active/v1/list")
    Observable<ResultModel<ResultPage<ActiveList.Ret>>> getActiveList(@Body ReqModel req);

    @POST("active/v1/detail-list")
    Observable<ResultModel<ResultPage<UserActiveList.Ret>>> getActiveDetailList(@Body ReqModel req);

    /**
     * Apply and like share ActiveCtrl.Ret as their result, and their list endpoints share
     * ActiveCtrlList.Ret.
     */
    @POST("active/v1/apply")
    Observable<ResultModel<ActiveCtrl.Ret>> applyActive(@Body ReqModel req);

    @POST("active/v1/apply-list")
    Observable<ResultModel<ResultPage<ActiveCtrlList.Ret>>> getApplyList(@Body ReqModel req);

    @POST("active/v1/like")
    Observable<ResultModel<ActiveCtrl.Ret>> likeActive(@Body ReqModel req);

    @POST("active/v1/like-list")
    Observable<ResultModel<ResultPage<ActiveCtrlList.Ret>>> getLikeList(@Body ReqModel req);

    @POST("active/v1/score-detail")
    Observable<ResultModel<ScoreDetail.Ret>> getScoreDetail(@Body ReqModel req);

    @POST("active/v1/delete")
    Observable<ResultModel<Delete.Ret>> deleteActive(@Body ReqModel req);
}

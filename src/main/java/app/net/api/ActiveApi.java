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

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Apply and like share ActiveCtrl.Ret, and their lists share ActiveCtrlList.Ret; list endpoints
 * return a ResultPage, the rest a single result.
 */
public interface ActiveApi {
    @l_2("active/v1/publish")
    k_2<ResultModel<ActivePublish.Ret>> publishActive(@a_2 ReqModel req);

    @l_2("active/v1/list")
    k_2<ResultModel<ResultPage<ActiveList.Ret>>> getActiveList(@a_2 ReqModel req);

    /**
     * Pages of UserActiveList.Ret, unlike the ActiveList.Ret pages from the plain list call.
     */
    @l_2("active/v1/detail-list")
    k_2<ResultModel<ResultPage<UserActiveList.Ret>>> getActiveDetailList(@a_2 ReqModel req);

    @l_2("active/v1/apply")
    k_2<ResultModel<ActiveCtrl.Ret>> applyActive(@a_2 ReqModel req);

    @l_2("active/v1/apply-list")
    k_2<ResultModel<ResultPage<ActiveCtrlList.Ret>>> getApplyList(@a_2 ReqModel req);

    @l_2("active/v1/like")
    k_2<ResultModel<ActiveCtrl.Ret>> likeActive(@a_2 ReqModel req);

    @l_2("active/v1/like-list")
    k_2<ResultModel<ResultPage<ActiveCtrlList.Ret>>> getLikeList(@a_2 ReqModel req);

    @l_2("active/v1/score-detail")
    k_2<ResultModel<ScoreDetail.Ret>> getScoreDetail(@a_2 ReqModel req);

    /**
     * Each call takes a ReqModel and wraps its payload in ResultModel.
     */
    @l_2("active/v1/delete")
    k_2<ResultModel<Delete.Ret>> deleteActive(@a_2 ReqModel req);
}

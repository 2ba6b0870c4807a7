package app.net.api;

import com.obbedex.app.data.entity.v1.meet.GetLikeType;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Only getBrowsedList is paged; the others return a single result.
 */
public interface MeetApi {
    @l_2("meet/v1/recommend-ctrl")
    k_2<ResultModel<MeetCtrl.Ret>> getRecommendCtrl(@a_2 ReqModel req);

    /**
     * Returns an entity from the user package although the path is under meet/.
     */
    @l_2("meet/v1/get-browsed-list")
    k_2<ResultModel<ResultPage<GetBrowsedList.Ret>>> getBrowsedList(@a_2 ReqModel req);

    @l_2("meet/v1/photo-apply")
    k_2<ResultModel<PhotoApply.Ret>> photoApply(@a_2 ReqModel req);

    @l_2("meet/v1/get-like-type")
    k_2<ResultModel<GetLikeType.Ret>> getLikeType(@a_2 ReqModel req);
}

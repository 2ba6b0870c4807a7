package app.net.api;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import f.a.k_2;

import java.util.List;

import n.c.a_2;
import n.c.l_2;

public interface ResourceApi {
    /**
     * Paged through ResultPage, whereas getAllOccupation returns the whole list at once.
     */
    @l_2("resource/v1/search-school")
    k_2<ResultModel<ResultPage<SearchSchool.Ret>>> searchSchool(@a_2 ReqModel req);

    @l_2("resource/v1/get-all-occupation")
    k_2<ResultModel<List<GetAllOccupation.Ret>>> getAllOccupation(@a_2 ReqModel req);
}

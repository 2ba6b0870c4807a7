/*
 * Declares lookup endpoints for shared reference data, each posting a ReqModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResourceApi {
    /**
     * School search is paged via ResultPage, while the occupation list comes back as a plain List
     * with no page wrapper.
     */
    @POST("resource/v1/search-school")
    Observable<ResultModel<ResultPage<SearchSchool.Ret>>> searchSchool(@Body ReqModel req);

    @POST("resource/v1/get-all-occupation")
    Observable<ResultModel<List<GetAllOccupation.Ret>>> getAllOccupation(@Body ReqModel req);
}

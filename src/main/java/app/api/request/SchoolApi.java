/*
 * Searches schools and loads occupations through the service typed app.net.api.ResourceApi. Both
 * methods wrap the request with buildRequest and pass the call and the callback to
 * applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.SearchSchool;
import com.obbedex.app.data.entity.v1.user.GetAllOccupation;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public class SchoolApi extends BaseRepository<app.net.api.ResourceApi> implements SchoolService {

    public SchoolApi(LifecycleTransformer provider) {
        super(provider);
    }

    /**
     * School search results are paged in a ResultPage.
     */
    public void searchSchool(SearchSchool.Req reqEntity, ApiCallback<ResultPage<SearchSchool.Ret>> callback) {
        applySchedulers(createService().searchSchool(buildRequest(reqEntity)), callback);
    }

    /**
     * Takes a plain ReqParam rather than an entity of its own, and the occupations arrive as an
     * unpaged List.
     */
    public void loadOccupations(ReqParam reqEntity, ApiCallback<List<GetAllOccupation.Ret>> callback) {
        applySchedulers(createService().getAllOccupation(buildRequest(reqEntity)), callback);
    }
}

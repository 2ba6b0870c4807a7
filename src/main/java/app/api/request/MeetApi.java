/*
 * Sends meet requests: the recommend control action, the browsed-user list and photo applications.
 * Each method wraps its entity with buildRequest and hands the service call and the callback to
 * applySchedulers.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument is fully qualified because app.net.api.MeetApi shares this class's simple
 * name.
 */
public class MeetApi extends BaseRepository<app.net.api.MeetApi> implements MeetService {
    public MeetApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void loadRecommendCtrl(MeetCtrl.Req reqEntity, ApiCallback<MeetCtrl.Ret> callback) {
        applySchedulers(createService().getRecommendCtrl(buildRequest(reqEntity)), callback);
    }

    /**
     * Uses the GetBrowsedList entity from the user package and yields a paged ResultPage.
     */
    public void loadBrowsedList(GetBrowsedList.Req reqEntity, ApiCallback<ResultPage<GetBrowsedList.Ret>> callback) {
        applySchedulers(createService().getBrowsedList(buildRequest(reqEntity)), callback);
    }

    public void applyPhoto(PhotoApply.Req req, ApiCallback<PhotoApply.Ret> callback) {
        applySchedulers(createService().photoApply(buildRequest(req)), callback);
    }
}

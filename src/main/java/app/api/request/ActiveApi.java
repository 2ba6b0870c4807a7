/*
 * Sends activity requests to the server: activity lists, like and apply actions, publishing,
 * deleting, score detail, and the lists of likes and applications. Each method wraps its request
 * entity with buildRequest and passes it to the matching method of the service object from
 * createService. It then gives that call and the caller's callback to applySchedulers. No method
 * returns a value or keeps state of its own. The callback's type argument names what each endpoint
 * yields, with ResultPage for paged lists.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.active.ActiveCtrl;
import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v1.active.ActivePublish;
import com.obbedex.app.data.entity.v1.active.Delete;
import com.obbedex.app.data.entity.v1.active.ScoreDetail;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument is written fully qualified because app.net.api.ActiveApi has the same simple
 * name as this class, so importing it would clash.
 */
public class ActiveApi extends BaseRepository<app.net.api.ActiveApi> implements ActiveService {
    public ActiveApi(LifecycleTransformer provider) {
        super(provider);
    }



    public void loadActiveList(ActiveList.Req reqEntity, ApiCallback<ResultPage<ActiveList.Ret>> callback) {
        applySchedulers(createService().getActiveList(buildRequest(reqEntity)), callback);
    }

    /**
     * Despite its name, this goes to the likeActive endpoint; applyActive below takes the same
     * ActiveCtrl types but targets the applyActive endpoint.
     */
    public void loadActiveCtrl(ActiveCtrl.Req reqEntity, ApiCallback<ActiveCtrl.Ret> callback) {
        applySchedulers(createService().likeActive(buildRequest(reqEntity)), callback);
    }

    public void loadActiveDetailList(UserActiveList.Req reqEntity, ApiCallback<ResultPage<UserActiveList.Ret>> callback) {
        applySchedulers(createService().getActiveDetailList(buildRequest(reqEntity)), callback);
    }

    /**
     * loadLikeList and loadApplyList share the ActiveCtrlList request and result types and differ
     * only in the endpoint they call.
     */
    public void loadLikeList(ActiveCtrlList.Req reqEntity, ApiCallback<ResultPage<ActiveCtrlList.Ret>> callback) {
        applySchedulers(createService().getLikeList(buildRequest(reqEntity)), callback);
    }

    public void applyActive(ActiveCtrl.Req reqEntity, ApiCallback<ActiveCtrl.Ret> callback) {
        applySchedulers(createService().applyActive(buildRequest(reqEntity)), callback);
    }

    public void publishActive(ActivePublish.Req req, ApiCallback<ActivePublish.Ret> callback) {
        applySchedulers(createService().publishActive(buildRequest(req)), callback);
    }

    public void loadApplyList(ActiveCtrlList.Req req, ApiCallback<ResultPage<ActiveCtrlList.Ret>> callback) {
        applySchedulers(createService().getApplyList(buildRequest(req)), callback);
    }

    public void loadScoreDetail(ScoreDetail.Req req, ApiCallback<ScoreDetail.Ret> callback) {
        applySchedulers(createService().getScoreDetail(buildRequest(req)), callback);
    }

    public void deleteActive(Delete.Req req, ApiCallback<Delete.Ret> callback) {
        applySchedulers(createService().deleteActive(buildRequest(req)), callback);
    }
}

package app.api.request;

import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.model.ResultPage;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The type argument stays fully qualified so it does not clash with this class's own name.
 */
public class MsgApi extends BaseRepository<app.net.api.MsgApi> implements MsgService {


    public MsgApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void loadMsgList(MsgList.Req reqEntity, ApiCallback<ResultPage<MsgList.Ret>> callback) {
        applySchedulers(createService().getMsgList(buildRequest(reqEntity)), callback);
    }

    public void loadUnread(MsgUnRead.Req reqEntity, ApiCallback<MsgUnRead.Ret> callback) {
        // This is the only call here that applies a further step, retry(3L), to the service result
        // before applySchedulers. Keep that order if the call changes.
        applySchedulers(createService().getUnread(buildRequest(reqEntity)).retry(3L), callback);
    }
}

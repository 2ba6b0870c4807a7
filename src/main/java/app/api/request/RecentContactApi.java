/*
 * Loads, inspects and deletes recent chat contacts through the service typed app.net.api.ImApi.
 * Each method wraps its entity with buildRequest and passes the resulting call and the callback to
 * applySchedulers. The contact list comes back as a plain List, not a ResultPage.
 */
package app.api.request;

import com.obbedex.app.data.entity.v1.im.DelRecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContactDetail;
import app.http.ApiCallback;
import app.net.base.BaseRepository;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public class RecentContactApi extends BaseRepository<app.net.api.ImApi> implements RecentContactService {


    public RecentContactApi(LifecycleTransformer provider) {
        super(provider);
    }

    public void loadRecentContactList(RecentContact.Req reqEntity, ApiCallback<List<RecentContact.Ret>> callback) {
        applySchedulers(createService().getRecentContactList(buildRequest(reqEntity)), callback);
    }

    /**
     * Yields a single RecentContact.Ret, the same type as each element of the list from
     * loadRecentContactList.
     */
    public void loadRecentContactDetail(RecentContactDetail.Req reqEntity, ApiCallback<RecentContact.Ret> callback) {
        applySchedulers(createService().getRecentContactDetail(buildRequest(reqEntity)), callback);
    }

    public void deleteRecentContact(DelRecentContact.Req reqEntity, ApiCallback<DelRecentContact.Ret> callback) {
        applySchedulers(createService().deleteRecentContact(buildRequest(reqEntity)), callback);
    }


}

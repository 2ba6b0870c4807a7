/*
 * Declares the recent contact endpoints for messaging, each posting a ReqModel and returning an
 * Observable of ResultModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.im.DelRecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImApi {
    /**
     * 最近会话联系人列表
     */
    @POST("im/v1/recent-contact-list")
    Observable<ResultModel<List<RecentContact.Ret>>> getRecentContactList(@Body ReqModel req);

    /**
     * 会话联系人资料
     */
    @POST("im/v1/recent-contact-detail")
    Observable<ResultModel<RecentContact.Ret>> getRecentContactDetail(@Body ReqModel req);

    /**
     * 删除最近会话联系人
     */
    @POST("im/v1/del-recent-contact")
    Observable<ResultModel<DelRecentContact.Ret>> deleteRecentContact(@Body ReqModel req);
}

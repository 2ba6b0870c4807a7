/*
 * Declares two message endpoints: an unread summary returned as one result, and the message list
 * returned in pages through ResultPage, each posted with a ReqModel body.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MsgApi {
    @POST("msg/v1/unread")
    Observable<ResultModel<MsgUnRead.Ret>> getUnread(@Body ReqModel req);

    @POST("msg/v1/list")
    Observable<ResultModel<ResultPage<MsgList.Ret>>> getMsgList(@Body ReqModel req);
}

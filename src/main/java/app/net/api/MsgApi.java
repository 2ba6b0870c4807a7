package app.net.api;

import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Unread gives a single result, while the message list is paged.
 */
public interface MsgApi {
    @l_2("msg/v1/unread")
    k_2<ResultModel<MsgUnRead.Ret>> getUnread(@a_2 ReqModel req);

    @l_2("msg/v1/list")
    k_2<ResultModel<ResultPage<MsgList.Ret>>> getMsgList(@a_2 ReqModel req);
}

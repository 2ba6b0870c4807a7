package app.net.api;

import com.obbedex.app.data.entity.v1.im.DelRecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import java.util.List;

import n.c.a_2;
import n.c.l_2;

/**
 * Every call takes a ReqModel and wraps its payload in a ResultModel.
 */
public interface ImApi {
    /**
     * 最近会话联系人列表
     */
    @l_2("im/v1/recent-contact-list")
    k_2<ResultModel<List<RecentContact.Ret>>> getRecentContactList(@a_2 ReqModel req);

    /**
     * 会话联系人资料
     */
    @l_2("im/v1/recent-contact-detail")
    k_2<ResultModel<RecentContact.Ret>> getRecentContactDetail(@a_2 ReqModel req);

    /**
     * 删除最近会话联系人
     */
    @l_2("im/v1/del-recent-contact")
    k_2<ResultModel<DelRecentContact.Ret>> deleteRecentContact(@a_2 ReqModel req);
}

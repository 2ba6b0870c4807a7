/*
 * Contract for paging system messages and answering a photo apply request.
 */
package app.ui.message.system;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.v1.msg.MsgList;

public interface SystemMessagePresenter extends BasePresenter {

    void loadMessages(int index, boolean refresh);

    void applyPhoto(MsgList.Ret item, int state);
}

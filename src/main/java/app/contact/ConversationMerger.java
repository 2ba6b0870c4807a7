package app.contact;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.MyRecentContact;
import com.tencent.imsdk.v2.V2TIMConversation;

import io.reactivex.functions.Function;

import java.util.List;

public class ConversationMerger implements Function<RecentContact.Ret, MyRecentContact> {

    public final ConversationPresenter presenter;
    public final List conversations;

    public ConversationMerger(ConversationPresenter presenter, List conversations) {
        this.presenter = presenter;
        this.conversations = conversations;
    }

    @Override
    public MyRecentContact apply(RecentContact.Ret ret) throws Exception {
        MyRecentContact myContact = new MyRecentContact(ret);

        if (conversations != null) {
            for (Object item : conversations) {
                V2TIMConversation conversation = (V2TIMConversation) item;
                if (ret.getUserId().equals(conversation.getUserID())) {
                    myContact.updateInfo(conversation);
                }
            }
        }

        return myContact;
    }
}

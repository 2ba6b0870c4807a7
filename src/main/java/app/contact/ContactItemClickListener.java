package app.contact;

import android.view.View;

import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.contact.ContactFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContactItemClickListener implements OnItemClickListener {

    public final ContactFragment fragment;

    public ContactItemClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyRecentContact contact = (MyRecentContact) fragment.getContacts().get(position);
        // 单击后 处理为已读
        contact.setUnreadCount(0);
        fragment.getAdapter().notifyItemChanged(position);
        /* 跳转到聊天界面 */
        ChatActivity.start(fragment.getHostContext(), new ChatModel(contact.getUserId(), contact.getName(), contact.getAvatar()));
    }
}

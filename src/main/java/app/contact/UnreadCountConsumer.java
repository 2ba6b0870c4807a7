package app.contact;

import androidx.fragment.app.FragmentActivity;

import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.main.MainActivity;

import app.session.UserCache;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UnreadCountConsumer implements Consumer<List<MyRecentContact>> {

    public final ContactFragment fragment;

    public UnreadCountConsumer(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<MyRecentContact> myRecentContacts) throws Exception {
        UserCache.saveRecentContacts(fragment.getContacts());
        fragment.getAdapter().notifyDataSetChanged();
        int badge = 0;
        if (fragment.getUnread() != null)
            badge = fragment.getUnread().getMsgCount()
                    + fragment.getUnread().getLikedCount()
                    + fragment.getUnread().getApplyCount();
        for (MyRecentContact contact : (List<MyRecentContact>) fragment.getContacts())
            badge += contact.getUnreadCount();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).setUnreadBadge(badge);
        }
    }
}

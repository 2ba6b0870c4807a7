package app.contact;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AvatarClickListener implements OnItemChildClickListener {

    public final ContactFragment fragment;

    public AvatarClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                UserIndexActivity.start(fragment.getFragmentContext(), ((MyRecentContact) fragment.getContacts().get(position)).getUserId(), view);
                break;
        }
    }
}

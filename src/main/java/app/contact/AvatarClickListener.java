package app.contact;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import d.f.a.a.a.c.e_2;
import d.f.a.a.a.f_2;

public class AvatarClickListener implements e_2 {

    public final ContactFragment fragment;

    public AvatarClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f_2 adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                UserIndexActivity.start(fragment.getFragmentContext(), ((MyRecentContact) fragment.getContacts().get(position)).getUserId(), view);
                break;
        }
    }
}

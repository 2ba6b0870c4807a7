package app.contact;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.contact.ContactFragment;

import app.util.ResourceUtils;
import d.f.a.a.a.c.i_2;
import d.f.a.a.a.f_2;
import d.h.a.b.o.b_2;

public class ContactLongClickListener implements i_2 {

    public final ContactFragment fragment;

    public ContactLongClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(f_2 adapter, View view, int position) {
        new b_2(fragment.getAppContext()).a_6(new String[]{
                ResourceUtils.getString(R.string.tv_delete_contact)}, new RemoveContactDialogListener(this, position)).c();
        return true;
    }
}

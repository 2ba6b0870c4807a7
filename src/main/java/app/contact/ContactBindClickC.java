package app.contact;

import android.view.View;

import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.contact.ContactFragment_ViewBinding;

import c.a.b_2;

public class ContactBindClickC extends b_2 {

    public final ContactFragment_ViewBinding binding;
    public final ContactFragment fragment;

    public ContactBindClickC(ContactFragment_ViewBinding binding, ContactFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClick(view);
    }
}

package app.contact;

import android.view.View;

import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.contact.ContactFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ContactBindClickA extends DebouncingOnClickListener {

    public final ContactFragment_ViewBinding binding;
    public final ContactFragment fragment;

    public ContactBindClickA(ContactFragment_ViewBinding binding, ContactFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}

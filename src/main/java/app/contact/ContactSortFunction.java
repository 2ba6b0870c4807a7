package app.contact;

import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.ContactFragment;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class ContactSortFunction implements Function<List<MyRecentContact>, List<MyRecentContact>> {

    public final ContactFragment fragment;

    public ContactSortFunction(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<MyRecentContact> apply(List<MyRecentContact> contacts) throws Exception {
        sortContacts(contacts);
        return contacts;
    }

    public List<MyRecentContact> sortContacts(List<MyRecentContact> contacts) throws Exception {
        Collections.sort(contacts, new ContactTimeComparator(this));
        return contacts;
    }
}

package app.contact;

import com.obbedex.app.data.model.MyRecentContact;

import base.ui.BasePresenter;

import java.util.List;

public interface ContactPresenter extends BasePresenter {

    void deleteContact(MyRecentContact contact);

    void deleteContactById(String id);

    void loadContacts(List<MyRecentContact> list);

    void refreshContacts();
}

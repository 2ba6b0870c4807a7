package app.contact;

import com.obbedex.app.data.model.MyRecentContact;

import f.a.d.b_2;

import java.util.List;

public class RecentContactsCallback implements b_2<List<MyRecentContact>, Throwable> {

    public final ConversationPresenter presenter;

    public RecentContactsCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MyRecentContact> list, Throwable throwable) throws Exception {
        ConversationPresenter.getView(presenter).showContacts(list);
        presenter.loading.set(false);
    }
}

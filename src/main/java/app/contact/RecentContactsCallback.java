package app.contact;

import com.obbedex.app.data.model.MyRecentContact;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public class RecentContactsCallback implements BiConsumer<List<MyRecentContact>, Throwable> {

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

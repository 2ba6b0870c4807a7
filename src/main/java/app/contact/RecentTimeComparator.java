package app.contact;

import com.obbedex.app.data.model.MyRecentContact;

import java.util.Comparator;

public class RecentTimeComparator implements Comparator<MyRecentContact> {

    public final ConversationPresenter presenter;

    public RecentTimeComparator(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(MyRecentContact o1, MyRecentContact o2) {
        if (o1.getTime() != null && o2.getTime() == null)
            return -1;
        if (o1.getTime() == null && o2.getTime() != null)
            return 1;
        if (o1.getTime() != null && o2.getTime() != null) {
            return -o1.getTime().compareTo(o2.getTime());
        }
        return 0;
    }
}

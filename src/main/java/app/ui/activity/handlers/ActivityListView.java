package app.ui.activity.handlers;

import com.obbedex.app.data.entity.v1.active.ActiveList;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

/**
 * Gets its presenter through accept. showActivityList receives a null list when loading fails,
 * with the same refresh flag the request used.
 */
public interface ActivityListView extends ValueReceiver<ActivityListPresenter>, MessageSink, LoadingDialogView {

    /**
     * Showing list for view
     * @param list list for view
     * @param refresh is pull to refresh
     */
    void showActivityList(List<ActiveList.Ret> list, boolean refresh);

    /**
     * Notify that activity has successfully toggled to new status.
     * @param item toggled activity item
     */
    void showActivityToggled(ActiveList.Ret item);

    /**
     * Notify that activity has successfully deleted.
     * @param item deleted activity item
     */
    void showActivityDeleted(ActiveList.Ret item);

    /**
     * Notify that activity has successfully stopped.
     * @param item stopped activity item
     */
    void showActivityStopped(ActiveList.Ret item);
}

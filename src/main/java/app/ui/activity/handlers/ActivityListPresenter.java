package app.ui.activity.handlers;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.enums.ActivityListType;

import base.ui.BasePresenter;

/**
 * Contract for the activity list screen. Each operation reports back through the matching
 * ActivityListView method, and swipeToRefresh is passed through unchanged.
 */
public interface ActivityListPresenter extends BasePresenter {

    /**
     * Load the active list.
     * 获取活动列表
     * @param type the type of active to list
     * @param page page number.
     * @param swipeToRefresh is pull to refresh.
     * @param size number per page
     */
    void loadActivityList(ActivityListType type, int page, boolean swipeToRefresh, int size);

    /**
     * Toggle current status of the activity
     * @param item activity item to be toggled
     * @param isEnable is going to enable or disable the activity
     */
    void toggleActivity(ActiveList.Ret item, boolean isEnable);

    /**
     * Delete activity
     * @param item activity item to be deleted
     */
    void deleteActivity(ActiveList.Ret item);

    /**
     * Stop activity
     * @param item activity item to be stopped
     */
    void stopActivity(ActiveList.Ret item);
}

/*
 * Contract for loading the home screen's tabs and its paged user list.
 */
package app.ui.meet.home;

import base.ui.BasePresenter;

public interface HomePresenter extends BasePresenter {

    void loadList(int gender, int index, boolean clear);

    void loadTabs(boolean clearData);
}

/*
 * Home screen view: it receives its presenter through ValueReceiver, gets the item list (or null
 * after a failed load), and gets the tab list.
 */
package app.ui.meet.home;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;

import java.util.List;

public interface HomeView extends ValueReceiver<HomePresenter>, MessageSink, LoadingDialogView {

    void showList(List<HomeList.Ret> items, boolean clearData);

    void showTabs(List<TabList.Tab> tabList);
}

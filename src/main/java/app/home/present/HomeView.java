/*
 * Callbacks the home presenter uses to show tabs and list pages; the view also receives the
 * presenter through accept.
 */
package app.home.present;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

/**
 * View Interface
 */

public interface HomeView extends ValueReceiver<HomePresenter>, MessageSink, LoadingDialogView {
    /**
     * 显示Tabs
     *
     * @param tabs Tabs列表
     */
    void showTabs(List<TabList.Tab> tabs);

    /**
     * homeList is null when the request failed.
     */
    void showHomeList(List<HomeList.Ret> homeList, boolean isShowLoading);
}

/*
 * Presenter contract for the home screen: loading its tabs and paging through the home list.
 */
package app.home.present;

import base.ui.BasePresenter;

/**
 * 处理首页逻辑的接口
 */

public interface HomePresenter extends BasePresenter {
    /**
     * 加载首页tabs
     *
     * @param refresh 是否刷新页面
     */
    void loadTabs(boolean refresh);

    void loadHomeList(int type, int page, boolean isShowLoading);
}

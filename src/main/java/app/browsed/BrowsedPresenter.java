package app.browsed;

import base.ui.BasePresenter;

/**
 * @description 谁看过我presenter
 */
public interface BrowsedPresenter extends BasePresenter {
    /**
     * 加载谁看过我列表
     */
    void loadPage(int castId, boolean isRefresh);
}

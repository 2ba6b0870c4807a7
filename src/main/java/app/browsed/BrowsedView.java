package app.browsed;

import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.model.ResultPage;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

/**
 * @description 谁看过我view
 */
public interface BrowsedView extends ValueReceiver<BrowsedPresenter>, MessageSink {
    /**
     * 显示谁看过我列表
     */
    void showPage(ResultPage<UserListByBrowsed.Ret> result, boolean isRefresh);
}

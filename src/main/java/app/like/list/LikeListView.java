/*
 * Screen contract for the liked-users list. It receives its presenter and shows messages and a
 * loading dialog. It also takes a page of records, which is null after a failed load, or removes
 * one unliked entry.
 */
package app.like.list;

import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultPage;

import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface LikeListView extends ValueReceiver<LikeListPresenter>, MessageSink, LoadingDialogView {

    void showList(boolean refresh, ResultPage<UserLikeList.Ret> records);

    void removeItem(UserLikeList.Ret item);
}

/*
 * Browsed-history view contract: shows a browsed page (null on failure) with its refresh flag,
 * hears of completed super-likes, and supplies the Activity that LikeListPresenter gives
 * MeetActions.
 */
package app.likes;

import android.app.Activity;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.ResultPage;

public interface LikeListPresenterView extends ValueReceiver<LikeListView>, MessageSink, LoadingDialogView {
    void showBrowsed(boolean refresh, ResultPage<GetBrowsedList.Ret> bin);

    void onSuperLiked(GetLikeList.Ret like);

    Activity getActivity();
}

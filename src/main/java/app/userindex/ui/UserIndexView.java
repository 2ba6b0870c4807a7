/*
 * Declares the calls through which the presenter's replies reach the profile screen.
 * handleMessage, handleCode and getLoadingView, which the callbacks also use, come through the
 * extended interfaces, and accept receives the presenter.
 */
package app.userindex.ui;

import android.app.Activity;

import base.ui.ValueReceiver;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

public interface UserIndexView extends ValueReceiver<UserIndexPresenter>, MessageSink, LoadingDialogView {
    void onLikeChanged(boolean like);

    void onUserIndexLoaded(UserIndex.Ret data);

    void onActiveApplied(UserActiveList.Ret active);

    void onMeetLikeResult(MeetCtrl.Ret data, boolean liked);

    void onBlackStateChanged(boolean black);

    /**
     * Called with null when loading a page fails, so implementations must handle a null list.
     */
    void showActiveList(List<UserActiveList.Ret> data);

    void onActiveLikeChanged(UserActiveList.Ret active);

    /**
     * UserIndexPresenterImpl's constructor calls this to build MeetActions.
     */
    Activity getActivity();

    void onActiveDeleted(UserActiveList.Ret active);
}

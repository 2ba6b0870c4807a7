/*
 * Handles a choice-page data request by showing the data or the error's message, then clears the
 * presenter's loading flag when finished.
 */
package app.meet.choice.present;

import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class MeetLoadCallback extends ApiCallback<Meet.Ret> {
    public final MeetPresenterImpl presenter;

    public MeetLoadCallback(MeetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException error) {
        MeetPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<Meet.Ret> returnValue) {
        MeetPresenterImpl.getView(presenter).showMeet(returnValue.getData());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clearing the flag lets loadMeet start the next request; if it stayed true, every later
        // loadMeet call would return at once.
        presenter.loading.set(false);
    }
}

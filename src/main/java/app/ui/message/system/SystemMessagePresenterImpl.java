/*
 * Presenter for the system message screen. Message pages load through MsgApi and photo apply
 * answers go through MeetApi, both built from the same lifecycle transformer. Each callback
 * reaches the view through the static getView accessor. The presenter hands itself to the view at
 * the end of construction, after every field is set.
 */
package app.ui.message.system;

import android.content.Context;

import com.obbedex.app.R;
import app.api.request.MeetApi;
import app.api.request.MsgApi;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.msg.MsgList;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class SystemMessagePresenterImpl implements SystemMessagePresenter {

    private final Context context;
    private final LifecycleTransformer client;
    private final SystemMessageView view;
    private final MsgApi repository;
    private final MeetApi photoRepository;

    public SystemMessagePresenterImpl(Context context,
                                      LifecycleTransformer client,
                                      SystemMessageView view) {
        this.context = context;
        this.client = client;
        this.view = view;

        this.repository = new MsgApi(this.client);
        this.photoRepository = new MeetApi(this.client);

        this.view.accept(this);
    }

    public static SystemMessageView getView(SystemMessagePresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadMessages(int index, boolean clear) {
        repository.loadMsgList(new MsgList.Req(index), new SystemMessageListCallback(this, clear));
    }

    @Override
    public void applyPhoto(MsgList.Ret item, int state) {
        // Any exception thrown while building the request or issuing the call, such as one from
        // reading the item's data id, becomes the photo apply error string on the view.
        try {
            photoRepository.applyPhoto(new PhotoApply.Req(item.getDataID(), state),
                    new PhotoApplyCallback(this, view.getLoadingView(), item, state));
        } catch (Exception e) {
            view.handleCode(R.string.me_photo_apply_error);
        }
    }

    @Override
    public void onDestroy() {

    }
}

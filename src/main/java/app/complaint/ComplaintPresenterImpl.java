package app.complaint;

import android.content.Context;

import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.data.entity.Complaint;

import app.api.request.UserApi;
import app.session.UploadManager;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.io.File;
import java.util.List;

public class ComplaintPresenterImpl implements ComplaintPresenter {

    public final ComplaintView view;
    public final Context context;
    public final UserApi complaintApi;
    public final LifecycleTransformer rxLifecycle;

    public ComplaintPresenterImpl(Context context, LifecycleTransformer rxLifecycle, ComplaintView view) {
        this.context = context;
        this.rxLifecycle = rxLifecycle;
        this.view = view;
        this.complaintApi = new UserApi(rxLifecycle);

        this.view.accept(this);
    }

    public static ComplaintView getView(ComplaintPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void uploadImage(File file) {
        view.showLoading(true).show();
        (new UploadManager(this.context))
                .uploadFileWithListener(file, 4, new UploadCallback(this))
                .compose(rxLifecycle);
    }

    @Override
    public void submit(String complaintTitle, String contact, List<BaseUploadReq> imageList) {
        complaintApi.submitComplaint(
                new Complaint.Req(complaintTitle, contact, imageList),
                new ComplaintCallback(this, view.getLoadingView()));
    }

    @Override
    public void onDestroy() {

    }
}

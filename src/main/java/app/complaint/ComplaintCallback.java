package app.complaint;

import android.app.Dialog;

import com.obbedex.app.data.entity.Complaint;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class ComplaintCallback extends ApiCallback<Complaint.Ret> {

    public final ComplaintPresenterImpl presenter;

    public ComplaintCallback(ComplaintPresenterImpl presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        ComplaintPresenterImpl.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<Complaint.Ret> model) {
        ComplaintPresenterImpl.getView(presenter).onSubmitSuccess();
    }
}

package app.ui.setting.privacy.internal;

import com.obbedex.app.data.entity.v2.user.UploadContact;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import java.util.List;

import app.network.api.UserApi;
import app.http.RetrofitClient;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns the read contact list into one signed upload request. The list is sent as read, including
 * when it is empty.
 */
public class ContactUploadMapper implements Function<List<String>, ObservableSource<ResultModel<UploadContact.Ret>>> {

    public final PrivacySettingPresenterImpl presenter;

    public ContactUploadMapper(PrivacySettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<ResultModel<UploadContact.Ret>> apply(List<String> contacts) throws Exception {
        UploadContact.Req request = new UploadContact.Req(contacts);
        ReqModel model = ReqModel.newInstance(PrivacySettingPresenterImpl.getContext(presenter))
                .setData(request).toSign();
        // The request is built only after the list is read, so a read error ends the chain before
        // any upload.
        return RetrofitClient.getInstance(PrivacySettingPresenterImpl.getContext(presenter)).create(UserApi.class)
                .uploadContact(model);
    }
}

package app.complaint;

import com.obbedex.app.data.entity.BaseUploadReq;

import base.ui.BasePresenter;

import java.io.File;
import java.util.List;

public interface ComplaintPresenter extends BasePresenter {

    void submit(String content, String phone, List<BaseUploadReq> list);

    void uploadImage(File file);
}

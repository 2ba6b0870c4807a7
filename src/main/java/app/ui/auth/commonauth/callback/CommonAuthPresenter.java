/*
 * The common auth screen's single request: submit one authentication with its uploaded image.
 */
package app.ui.auth.commonauth.callback;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.BaseUploadReq;

public interface CommonAuthPresenter extends BasePresenter {
    /**
     * subAuthType is boxed, so callers may pass null.
     */
    void submitAuth(int authType, Integer subAuthType, int photoSource, BaseUploadReq req);
}

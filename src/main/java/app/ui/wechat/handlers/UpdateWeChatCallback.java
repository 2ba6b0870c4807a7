/*
 * Completes a WeChat ID update: success calls the view's onNext, and failure passes the
 * exception's description to the view's message handler.
 */
package app.ui.wechat.handlers;

import android.app.Dialog;

import app.http.ApiCallback;
import app.http.ApiException;

import com.obbedex.app.data.entity.v2.user.UpdateUserWechat;
import com.obbedex.app.data.model.ResultModel;

public class UpdateWeChatCallback extends ApiCallback<UpdateUserWechat.Ret> {
	public final EditWeChatPresenterImpl presenter;

	public UpdateWeChatCallback(EditWeChatPresenterImpl presenter, Dialog loadingView) {
		// The loading dialog goes to the base callback, and the response body is not read on
		// success.
		super(loadingView);
		this.presenter = presenter;
	}

	@Override
	public void onFailure(ApiException exception) {
		EditWeChatPresenterImpl.getView(presenter).handleMessage(exception.describe());
	}

	@Override
	public void onSuccess(ResultModel<UpdateUserWechat.Ret> response) {
		EditWeChatPresenterImpl.getView(presenter).onNext();
	}
}

/*
 * Saves the user's WeChat ID through the user API and lets a callback report the result. The
 * constructor builds the API with the lifecycle transformer, then registers itself with the view.
 */
package app.ui.wechat.handlers;

import android.content.Context;

import app.network.api.impl.UserApiImpl;

import com.obbedex.app.data.entity.v2.user.UpdateUserWechat;

public class EditWeChatPresenterImpl implements EditWeChatPresenter {
	public final Context context;
	public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
	public final EditWeChatView    view;

	public final UserApiImpl wechatApi;

	public EditWeChatPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, EditWeChatView view) {
		this.context = context;
		this.lifecycleProvider = lifecycleProvider;
		this.view = view;

		wechatApi = new UserApiImpl(lifecycleProvider);

		this.view.accept(this);
	}

	public static EditWeChatView getView(EditWeChatPresenterImpl presenter) {
		return presenter.view;
	}

	@Override
	public void saveWeChat(String weChat) {
		// The view's loading dialog is handed to the callback along with the request.
		wechatApi.updateUserWechat(new UpdateUserWechat.Req(weChat), new UpdateWeChatCallback(this, view.getLoadingView()));
	}

	@Override
	public void onDestroy() {

	}
}

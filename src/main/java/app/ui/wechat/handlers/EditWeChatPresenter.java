package app.ui.wechat.handlers;

import base.ui.BasePresenter;

/**
 * Implemented by EditWeChatPresenterImpl, which reports results back to EditWeChatView.
 */
public interface EditWeChatPresenter extends BasePresenter {

	/**
	 * Save the weChat Id of current user.
	 * 保存当前用户的微信号
	 * @param weChat new weChat Id
	 */
	void saveWeChat(String weChat);
}

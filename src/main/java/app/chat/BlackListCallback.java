package app.chat;

import android.app.Dialog;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class BlackListCallback extends ApiCallback<UpdateBlackList.Ret> {

    public final boolean addingBlack;
    public final ChatSettingsPresenter presenter;

    public BlackListCallback(ChatSettingsPresenter presenter, Dialog dialog, boolean addingBlack) {
        super(dialog);
        this.presenter = presenter;
        this.addingBlack = addingBlack;
    }

    @Override
    public void onFailure(ApiException e) {
        ChatSettingsPresenter.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<UpdateBlackList.Ret> model) {
        if (addingBlack) {
            ChatSettingsPresenter.getView(presenter).handleCode(R.string.add_blackList_sucess);
        } else {
            ChatSettingsPresenter.getView(presenter).handleCode(R.string.tv_remove_blackList_success);
        }
        ChatSettingsPresenter.getView(presenter).setInputEnabled(addingBlack);
    }
}

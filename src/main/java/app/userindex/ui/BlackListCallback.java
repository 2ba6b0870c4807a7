/*
 * Reports a blacklist change made by UserIndexPresenterImpl.setUserBlacklisted. The liked field
 * holds the black flag sent with the request: true for add and false for remove.
 */
package app.userindex.ui;

import com.obbedex.app.R;
import android.app.Dialog;

import com.obbedex.app.data.entity.v1.user.UpdateBlackList;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class BlackListCallback extends ApiCallback<UpdateBlackList.Ret> {

    public final UserIndexPresenterImpl presenter;
    public final boolean liked;

    public BlackListCallback(UserIndexPresenterImpl presenter, Dialog dialog, boolean liked) {
        super(dialog);
        this.presenter = presenter;
        this.liked = liked;
    }

    @Override
    public void onFailure(ApiException error) {
        UserIndexPresenterImpl.getView(presenter).handleMessage(error.describe());
    }

    @Override
    public void onSuccess(ResultModel<UpdateBlackList.Ret> response) {
        // The toast is picked from the request flag, not from the response. True shows the
        // added-to-blacklist string, false the removed one.
        if (liked){
            UserIndexPresenterImpl.getView(presenter).handleCode(R.string.add_black_list_succ);
        }else {
            UserIndexPresenterImpl.getView(presenter).handleCode(R.string.remove_black_list_succ);
        }
        // After the toast the view is told the new black state; the response body is not read.
        UserIndexPresenterImpl.getView(presenter).onBlackStateChanged(liked);
    }
}

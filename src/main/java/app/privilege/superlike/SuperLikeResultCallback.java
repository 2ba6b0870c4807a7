/*
 * Handles the outcome of a super-like purchase request: it reports failure or success through the
 * fragment, reloads the hosting PrivilegeActivity on success, and refreshes unread counts either
 * way.
 */
package app.privilege.superlike;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.obbedex.app.R;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.ui.privilege.superlike.SuperLikeFragment;

import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UnreadMsgManager;

public class SuperLikeResultCallback extends ApiCallback {
  public final SuperLikeFragment fragment;

  public SuperLikeResultCallback(SuperLikeFragment fragment, Dialog dialog) {
    // The dialog goes to the ApiCallback superclass, which handles it.
    super(dialog);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(ApiException exception) {
    // The failure text comes from exception.describe().
    fragment.handleMessage(exception.describe());
    UnreadMsgManager.getInstance().fetchUnread();
  }

  @Override
  public void onSuccess(ResultModel model) {
    // Success is reported as the buy_success string resource.
    fragment.handleCode(R.string.buy_success);
    FragmentActivity activity = fragment.getActivity();
    // getActivity() can be null once the fragment is detached, and instanceof is false for null,
    // so no reload happens then or under any other host.
    if (activity instanceof PrivilegeActivity) {
      ((PrivilegeActivity) activity).reload();
    }
    // The unread refresh runs on both paths, after the success reload.
    UnreadMsgManager.getInstance().fetchUnread();
  }
}

/*
 * Handles the outcome of a VIP purchase request: on both paths it refreshes the user status and
 * unread counts, then reports the result through the fragment and, on success, reloads the hosting
 * PrivilegeActivity.
 */
package app.privilege.vip;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.obbedex.app.R;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.privilege.PrivilegeActivity;
import com.obbedex.app.ui.privilege.vip.VipFragment;

import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UnreadMsgManager;
import app.session.UserProfileManager;

public class VipResultCallback extends ApiCallback {
  public final VipFragment fragment;

  public VipResultCallback(VipFragment fragment, Dialog loadingView) {
    // The loading dialog goes to the ApiCallback superclass, which handles it.
    super(loadingView);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(ApiException exception) {
    fragment.handleMessage(exception.describe());
    // Status is refreshed on failure too, so the profile state is re-fetched even when the
    // purchase call fails.
    UserProfileManager.getInstance().fetchStatus();
    UnreadMsgManager.getInstance().fetchUnread();
  }

  @Override
  public void onSuccess(ResultModel model) {
    // Unlike the super-like callback, both refreshes start before the success message and the
    // reload.
    UserProfileManager.getInstance().fetchStatus();
    UnreadMsgManager.getInstance().fetchUnread();
    fragment.handleCode(R.string.buy_success);
    FragmentActivity activity = fragment.getActivity();
    // Only a PrivilegeActivity host is reloaded, and a null activity from a detached fragment is
    // skipped by the instanceof test.
    if (activity instanceof PrivilegeActivity) {
      ((PrivilegeActivity) activity).reload();
    }
  }
}

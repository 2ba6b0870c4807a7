/*
 * Starts the profile submit when the done control is clicked; this is a plain click listener, with
 * no debouncing.
 */
package app.edituserinfo;

import android.view.View;

import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

public class EditUserInfoDoneClickListener implements View.OnClickListener {

  public final EditUserInfoActivity activity;

  public EditUserInfoDoneClickListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EditUserInfoActivity.performSubmit(activity);
  }
}

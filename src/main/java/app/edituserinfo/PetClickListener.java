/*
 * Forwards debounced taps to the profile editor's shared onViewClick handler; ButterKnife's base
 * class drops a tap that arrives before clicks are re-enabled.
 */
package app.edituserinfo;

import android.view.View;

import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity_ViewBinding;

public class PetClickListener extends butterknife.internal.DebouncingOnClickListener {

  public final EditUserInfoActivity_ViewBinding binding;
  public final EditUserInfoActivity activity;

  public PetClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class calls this only for taps that pass its debounce check.
    activity.onViewClick(view);
  }
}

/*
 * Debounced click handler that calls RegistSuccGuideActivity.goAuth for each click accepted by the
 * ButterKnife base class. The binding and activity are kept in final fields set by the
 * constructor.
 */
package app.listener.login;

import android.view.View;

import com.obbedex.app.ui.guide.RegistSuccGuideActivity;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity_ViewBinding;

/**
 * 点击下一步
 *
 */
public class RegistSuccGuideClickListener extends butterknife.internal.DebouncingOnClickListener {

  public final RegistSuccGuideActivity_ViewBinding binding;
  public final RegistSuccGuideActivity activity;

  public RegistSuccGuideClickListener(RegistSuccGuideActivity_ViewBinding binding, RegistSuccGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.goAuth();
  }
}

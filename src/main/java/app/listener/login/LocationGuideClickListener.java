/*
 * Debounced click handler that calls LocationGuideActivity.btnActive for each click the
 * ButterKnife base accepts. The binding and activity are held in final fields set once in the
 * constructor.
 */
package app.listener.login;

import android.view.View;

import com.obbedex.app.ui.guide.LocationGuideActivity;
import com.obbedex.app.ui.guide.LocationGuideActivity_ViewBinding;

/**
 * 点击按钮
 *
 */
public class LocationGuideClickListener extends butterknife.internal.DebouncingOnClickListener {

  public final LocationGuideActivity_ViewBinding binding;
  public final LocationGuideActivity activity;

  public LocationGuideClickListener(LocationGuideActivity_ViewBinding binding, LocationGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.btnActive();
  }
}

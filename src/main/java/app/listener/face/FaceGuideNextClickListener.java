/*
 * Debounced click handler that forwards each accepted click to FaceGuideActivity.onNext.
 * ButterKnife's DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package app.listener.face;

import android.view.View;

import com.obbedex.app.ui.face.FaceGuideActivity;
import com.obbedex.app.ui.face.FaceGuideActivity_ViewBinding;

/**
 * 点击下一步
 */
public class FaceGuideNextClickListener extends butterknife.internal.DebouncingOnClickListener {

  /**
   * Generated binding that created this listener, kept alongside the activity.
   */
  public final FaceGuideActivity_ViewBinding binding;
  public final FaceGuideActivity activity;

  public FaceGuideNextClickListener(FaceGuideActivity_ViewBinding binding, FaceGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onNext();
  }
}

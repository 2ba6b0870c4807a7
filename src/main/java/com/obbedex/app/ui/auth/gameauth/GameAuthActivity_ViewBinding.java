/*
 * Links the activity's RecyclerView field to the rv_content view of a layout and clears it again
 * on unbind. A missing or wrongly typed view makes the lookup throw an exception that names the
 * quoted field.
 */
package com.obbedex.app.ui.auth.gameauth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

public class GameAuthActivity_ViewBinding implements Unbinder {
  public GameAuthActivity target;

  public GameAuthActivity_ViewBinding(GameAuthActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameAuthActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

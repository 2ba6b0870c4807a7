/*
 * Looks up the activity's RecyclerView by rv_content when constructed and clears it on unbind.
 * Because unbind nulls the target, a second call throws IllegalStateException.
 */
package com.obbedex.app.ui.personcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class AddQuestionActivity_ViewBinding implements Unbinder {
  public AddQuestionActivity target;

  public AddQuestionActivity_ViewBinding(AddQuestionActivity target, View source) {
    this.target = target;

    // A required lookup throws if the view is missing or of another type.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}

/*
 * Binds the editor's text field and counter label by view id, and clears them on unbind.
 */
package com.obbedex.app.ui.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class EditorActivity_ViewBinding implements Unbinder {
  public EditorActivity target;

  public EditorActivity_ViewBinding(EditorActivity target, View source) {
    this.target = target;

    // The lookup fails when a view is missing or has another type, and the error names the field.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.mTvLength, "field 'mTvLength'", TextView.class);
  }

  @Override
  public void unbind() {
    EditorActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvLength = null;
  }
}

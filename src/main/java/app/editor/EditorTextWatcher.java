/*
 * Refreshes the editor screen's length display whenever its text changes.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

import com.obbedex.app.ui.editor.EditorActivity;

public class EditorTextWatcher implements TextWatcher {

  public final EditorActivity activity;

  public EditorTextWatcher(EditorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // do nothing
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every change, before afterTextChanged, so the count follows each keystroke, paste or
    // deletion.
    EditorActivity.refreshLength(activity);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}

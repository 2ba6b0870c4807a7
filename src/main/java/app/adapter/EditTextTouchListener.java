/*
 * While the bound answer input holds more than six lines, a press asks the parent not to intercept
 * touches and a release lets it intercept again, so the input can scroll its own text.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parent from intercepting touches while a long answer is scrolled inside the input.
 */
public class EditTextTouchListener implements View.OnTouchListener {

  public final QuestionAdapter.QuestionViewHolder holder;

  public EditTextTouchListener(QuestionAdapter.QuestionViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    QuestionAdapter.QuestionViewHolder viewHolder = holder;
    if (viewHolder.answerInput.getLineCount() > 6) {
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
      } else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
        view.getParent().requestDisallowInterceptTouchEvent(false);
      }
    }
    // Returning false leaves the event unconsumed, so the input still handles it as usual.
    return false;
  }

}

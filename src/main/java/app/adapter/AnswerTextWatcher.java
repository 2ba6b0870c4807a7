package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Keeps the typed answer of a free-text question as the question's single answer. An empty text
 * clears the answer.
 */
public class AnswerTextWatcher implements TextWatcher {
  public final QuestionAdapter.QuestionViewHolder holder;

  public AnswerTextWatcher(QuestionAdapter.QuestionViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (QuestionAdapter.QuestionViewHolder.getQuestion(holder) == null) {
      return;
    }
    ArrayList<String> answer = null;
    if (s.length() > 0) {
      answer = new ArrayList<>();
      answer.add(s.toString());
    }
    QuestionAdapter.QuestionViewHolder.getQuestion(holder).setMyAnswer(answer);
  }
}

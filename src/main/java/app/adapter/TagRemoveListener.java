/*
 * When a tag is removed from a question's tag group, removes the saved answer at the same index
 * from the bound question. Before any question is bound, it does nothing.
 */
package app.adapter;

import com.obbedex.app.weiget.TagGroup;

public class TagRemoveListener implements TagGroup.OnTagRemoveListener {
  public final QuestionAdapter.QuestionViewHolder holder;


  public TagRemoveListener(QuestionAdapter.QuestionViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onTagRemove(int position, String tag) {
    QuestionAdapter.QuestionViewHolder viewHolder = holder;
    if (QuestionAdapter.QuestionViewHolder.getQuestion(viewHolder) != null) {
      QuestionAdapter.QuestionViewHolder.getQuestion(viewHolder).getMyAnswer().remove(position);
    }
  }
}

/*
 * Shows registration questions. A question with preset answers is answered with tags; any other
 * question is answered with free text. Each holder attaches its touch listener, text watcher and
 * tag-removal listener once, at creation. Those listeners reach the current question through the
 * holder's question field, which bindQuestion replaces on every bind, so a recycled holder always
 * acts on the row it now shows.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.reg.RegQuestionList;
import com.obbedex.app.weiget.TagGroup;

import java.util.List;

public class QuestionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RegQuestionList.Ret, QuestionAdapter.QuestionViewHolder> {

  public QuestionAdapter(List<RegQuestionList.Ret> list) {
    super(R.layout.item_question, list);
  }

  @Override
  public void onItemViewHolderCreated(QuestionAdapter.QuestionViewHolder holder, int position) {
    super.onItemViewHolderCreated(holder, position);
  }

  @Override
  public void convert(QuestionViewHolder helper, RegQuestionList.Ret item) {
    helper.bindQuestion(item);
  }

  static class QuestionViewHolder extends BaseViewHolder {

    public EditText answerInput;
    public TextView questionLabel;
    public LinearLayout answerLayout;
    public TagGroup tagGroup;
    /**
     * Question last bound to this holder. It is null until the first bind, and the tag-removal
     * listener checks for that.
     */
    public RegQuestionList.Ret question;

    public QuestionViewHolder(View itemView) {
      super(itemView);
      answerInput = (EditText) getView(R.id.tv_content);
      questionLabel = (TextView) getView(R.id.tv_q);
      answerLayout = (LinearLayout) getView(R.id.ll_answer);
      tagGroup = (TagGroup) getView(R.id.tag_group);
      answerInput.setOnTouchListener(new EditTextTouchListener(this));
      answerInput.addTextChangedListener(new AnswerTextWatcher(this));
      tagGroup.setOnTagRemoveListener(new TagRemoveListener(this));
    }

    public static RegQuestionList.Ret getQuestion(QuestionViewHolder holder) {
      return holder.question;
    }

    public void bindQuestion(RegQuestionList.Ret question) {
      this.question = question;
      questionLabel.setText("Q：" + question.getQuestion());
      // Questions with preset answers are answered with tags, the others with free text
      if (question.getAnswers() != null && question.getAnswers().size() > 0) {
        answerLayout.setVisibility(View.VISIBLE);
        answerInput.setVisibility(View.GONE);
        // Saved answers restore the tags; otherwise the group is cleared, so a recycled holder
        // shows no tags left from an earlier question.
        if (question.getMyAnswer() != null) {
          tagGroup.setTags(question.getMyAnswer());
        } else {
          tagGroup.setTags();
        }
      } else {
        answerLayout.setVisibility(View.GONE);
        answerInput.setVisibility(View.VISIBLE);
        // Free text is restored only when exactly one saved answer exists. Zero or several answers
        // clear the input, so a recycled view starts empty.
        if (question.getMyAnswer() != null && question.getMyAnswer().size() == 1) {
          answerInput.setText(question.getMyAnswer().get(0));
        } else {
          answerInput.setText("");
        }
      }
    }
  }
}

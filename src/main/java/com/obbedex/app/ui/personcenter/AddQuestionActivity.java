/*
 * Edits a list of questions and their answers in one of two modes, chosen by whether the launching
 * intent carries a "data" list. With no list, a loading view is shown, the presenter loads the
 * questions, and saving goes through the presenter. With a list, that list is shown directly, and
 * saving returns the rebuilt list to the caller as the activity result and closes. showQuestions
 * splits each stored answer string into the question's answer list, and buildResult joins the
 * answers back with "、". The modified flag makes finish ask before leaving.
 */
package com.obbedex.app.ui.personcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.entity.v1.reg.RegQuestionList;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.adapter.QuestionAdapter;
import app.personcenter.settings.AddQuestionClickListener;
import app.personcenter.settings.AddQuestionItemClickListener;
import app.personcenter.settings.AddQuestionPresenter;
import app.personcenter.settings.AddQuestionPresenterImpl;
import app.personcenter.settings.AddQuestionView;
import app.personcenter.settings.QaAnswerComparator;
import app.ui.meet.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AddQuestionActivity extends BaseLoadingActivity<AddQuestionPresenter> implements AddQuestionView {
  /**
   * Answers passed in by the intent; null means new mode.
   */
  public List<GetUserInfo.Qa> savedAnswers;
  /**
   * Same list object the adapter shows; it is created in bindEvents and only ever cleared and
   * refilled, so the adapter keeps seeing it.
   */
  public List<RegQuestionList.Ret> questions;
  /**
   * Set once in initData; it decides both where questions come from and where buildResult sends
   * its result.
   */
  public boolean isNew;
  /**
   * While true, finish shows a confirm dialog instead of closing; onSaveSuccess resets it.
   */
  public boolean modified;
  public QuestionAdapter adapter;
  public Button saveButton;

  public RecyclerView mRvContent;

  // Accessors used by the listeners of this screen.
  public static void saveAnswers(AddQuestionActivity activity) {
    activity.buildResult();
  }

  public static List<RegQuestionList.Ret> getQuestions(AddQuestionActivity activity) {
    return activity.questions;
  }

  @Override public void initView() {
    mRvContent.setLayoutManager(new LinearLayoutManager(context));
  }

  @Override public void bindEvents() {
    // Must run before showQuestions or buildResult, which both use this list.
    questions=new ArrayList<>();
    adapter=new QuestionAdapter(questions);
    mRvContent.setAdapter(adapter);
    // Only taps on these two child ids reach the item child click listener.
    adapter.addChildClickViewIds(new int[]{R.id.tv_content,R.id.tv_answered});
    adapter.setOnItemChildClickListener(new AddQuestionItemClickListener(this));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_question;
  }

  @Override public AddQuestionPresenter createPresenter() {
    return new AddQuestionPresenterImpl(this,lifecycleTransformer,this);
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Read from the intent also when recreated, as its extras are kept.
    savedAnswers= (List<GetUserInfo.Qa>) getIntent().getSerializableExtra("data");
    // Example: a launch with a "data" extra gives isNew false, so no loading view and no network
    // load.
    isNew=savedAnswers==null;
    if(isNew){
      addLoadingView();
    }
  }

  @Override public void initTitleBar(TitleBar titleBar) {
    // Stays disabled until showQuestions gets a non-null list, so nothing can be saved before
    // questions exist.
    saveButton=titleBar.addRightButton(R.string.action_save);
    saveButton.setEnabled(false);
    saveButton.setOnClickListener(new AddQuestionClickListener(this));
  }

  @Override public void accept(AddQuestionPresenter presenter) {
    super.accept(presenter);
    if(isNew){
      // In the non-new mode nothing is loaded, so the list from the intent is shown
      // directly.
      this.presenter.loadQuestions();
    }else{
      showQuestions(savedAnswers);
    }
  }

  @Override public void showQuestions(List<GetUserInfo.Qa> list) {
    // A null list leaves the screen as it was, with save still disabled.
    if (list==null){
      return;
    }
    saveButton.setEnabled(true);
    // Collections.sort reorders the passed list itself, so the caller's list changes order as
    // well.
    Collections.sort(list,new QaAnswerComparator(this));
    questions.clear();
    for (GetUserInfo.Qa q:list){
      // A null or empty answer leaves the question's current answer list untouched.
      if (!TextUtils.isEmpty(q.getAnswer())){
        if (q.getQuestion().isMultiple()){
          // Example: "A、B" becomes ["A","B"]; the copy into an ArrayList makes the list growable,
          // which Arrays.asList alone is not.
          q.getQuestion().setMyAnswer(new ArrayList<>(Arrays.asList(q.getAnswer().split("、"))));
        }else {
          q.getQuestion().setMyAnswer(Collections.singletonList(q.getAnswer()));
        }
      }
      // The question object is added by reference, so edits made through the adapter change the
      // same object the Qa holds.
      questions.add(q.getQuestion());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Builds one Qa per shown question, in display order, with the id copied from the question.
   */
  public final void buildResult() {
    ArrayList<GetUserInfo.Qa> result=new ArrayList<>();
    for (RegQuestionList.Ret ret:questions){
      GetUserInfo.Qa q=new GetUserInfo.Qa();
      q.setId(ret.getId());
      q.setQuestion(ret);
      // A null or empty answer list leaves the Qa's answer unset.
      if (ret.getMyAnswer()!=null&&ret.getMyAnswer().size()>0){
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < ret.getMyAnswer().size(); i++) {
          String choice = ret.getMyAnswer().get(i);
          // Empty choices are skipped and "、" goes only between kept ones: ["A","","B"] gives
          // "A、B", and ["","A"] gives "A".
          if (!TextUtils.isEmpty(choice)){
            if (sb.length()==0){
              sb.append(choice);
            }else{
              sb.append("、").append(choice);
            }
          }
        }
        q.setAnswer(sb.toString());
      }
      result.add(q);
    }
    // In new mode the screen stays open and the presenter does the saving. Otherwise the list goes
    // back under "data" with RESULT_OK.
    if (isNew){
      presenter.saveQuestions(result);
    }else {
      Intent intent=new Intent();
      intent.putExtra("data",result);
      setResult(RESULT_OK,intent);
      // super.finish skips this class's finish, so no discard prompt appears even if modified is
      // set.
      super.finish();
    }
  }

  @Override public void onSaveSuccess() {
    // Clears the flag so a later back press closes without the prompt.
    modified=false;
    handleCode(R.string.save_success);
  }

  @Override public void finish() {
    // Discard closes at once. Save calls buildResult, which does not itself close the screen in
    // new mode.
    if (modified){
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
      builder.setTitle(R.string.confirm_give_up);
      builder.setMessage(R.string.give_up_modify_hint);
      builder.setNegativeButton(R.string.action_give_up, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          // The base finish is called directly, because this class's finish would show the dialog
          // again while modified is still true.
          AddQuestionActivity.super.finish();
        }
      });
      builder.setPositiveButton(R.string.action_save, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          buildResult();
        }
      });
      builder.show();
    }else {
      super.finish();
    }
  }
}

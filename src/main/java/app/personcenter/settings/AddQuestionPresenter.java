/*
 * Presenter contract for the question screen: load the user's question-and-answer list, and save
 * one back.
 */
package app.personcenter.settings;

import com.obbedex.app.data.entity.GetUserInfo;

import base.ui.BasePresenter;

import java.util.List;

public interface AddQuestionPresenter extends BasePresenter {

    void loadQuestions();

    void saveQuestions(List<GetUserInfo.Qa> qas);

}

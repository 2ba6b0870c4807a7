/*
 * View contract for the question screen: it receives the presenter, shows messages and loading
 * dialogs, displays the loaded list and is told when saving succeeded.
 */
package app.personcenter.settings;

import com.obbedex.app.data.entity.GetUserInfo;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import java.util.List;

public interface AddQuestionView extends
        ValueReceiver<AddQuestionPresenter>,
        MessageSink,
        LoadingDialogView {

    void showQuestions(List<GetUserInfo.Qa> qas);

    void onSaveSuccess();

}

/*
 * Presenter for the question screen that calls UserApi and reports back through AddQuestionView;
 * the callbacks it creates reach the view through the static getView. Loading relies on the page
 * loading state, while saving shows the view's loading dialog.
 */
package app.personcenter.settings;

import android.content.Context;

import com.obbedex.app.data.entity.GetUserInfo;
import com.obbedex.app.data.model.ReqParam;

import app.api.request.UserApi;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public class AddQuestionPresenterImpl implements AddQuestionPresenter {

    public final LifecycleTransformer lifecycleProvider;
    public final AddQuestionView view;
    public final UserApi repository;
    public final Context context;


    public AddQuestionPresenterImpl(Context context,
                                    LifecycleTransformer lifecycleProvider,
                                    AddQuestionView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.repository = new UserApi(lifecycleProvider);
        // Done last, once every field is set, so the view receives a fully built presenter.
        this.view.accept(this);
    }

    @Override
    public void saveQuestions(List<GetUserInfo.Qa> qas) {
        // Only qas is set on this fresh Ret; its other fields keep whatever the Ret constructor
        // gives them.
        GetUserInfo.Ret ret=new GetUserInfo.Ret();
        ret.setQas(qas);
        repository.saveUserInfo(ret, new SaveQuestionsCallback(this).bindDialog(view.getLoadingView()));

    }

    @Override
    public void loadQuestions() {
        repository.loadUserQa(new ReqParam(), new LoadQuestionsCallback(AddQuestionPresenterImpl.this));

    }


    @Override
    public void onDestroy() {

    }

    public static AddQuestionView getView(AddQuestionPresenterImpl presenter) {
        return presenter.view;
    }
}

/*
 * Sends the confirmed sex to the registration API and reports the outcome to the screen. The
 * constructor builds a RegisterApi tied to the given lifecycle transformer, then hands itself to
 * the screen through accept so the screen can call onSexSelected.
 */
package app.sexchoose;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.v1.reg.RegChooseSex;
import com.obbedex.app.enums.Sex;
import app.http.ApiCallback;
import app.api.request.RegisterApi;

public class SexPresenterImpl implements SexView{
    public final Context context;

    public final com.trello.rxlifecycle3.LifecycleTransformer provider;

    public final SexPresenter view;

    public final RegisterApi api;

    public SexPresenterImpl(Context context, com.trello.rxlifecycle3.LifecycleTransformer provider, SexPresenter view) {
        this.context = context;
        this.provider = provider;
        this.view = view;
        this.api = new RegisterApi(provider);
        // Registration happens last, after the API is built, so a call from the screen finds the
        // presenter ready.
        this.view.accept(this);
    }

    @Override
    public void onSexSelected(Sex sex) {
        Dialog b = view.getLoadingView();
        RegisterApi async = api;
        RegChooseSex.Req request = new RegChooseSex.Req(sex);
        ApiCallback callback = new SexSaveCallback(this,sex);
        // The screen's loading dialog is bound to the callback before the request runs;
        // SexSaveCallback routes the result back through getPresenter.
        callback.bindDialog(b);
        async.chooseSex(request, callback);
    }

    @Override
    public void onDestroy() {

    }

    public static SexPresenter getPresenter(SexPresenterImpl instance) {
        return instance.view;
    }
}

/*
 * Base callback for one API call, driven in a fixed order: setDisposable stores the stream handle,
 * begin shows the optional dialog, onResult or handleError delivers the outcome, and finish
 * dismisses the dialog and runs onFinish. Subclasses implement onSuccess and onFailure, and the
 * other hooks are empty by default.
 */
package app.http;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;

import app.util.Utils;

public abstract class ApiCallback<T> {

    public io.reactivex.disposables.Disposable disposable;

    public Dialog dialog;

    public ApiCallback<T> bindDialog(Dialog dialog) {
        this.dialog = dialog;
        if (null != this.dialog) {
            // Cancelling the dialog disposes the request, so backing out of the dialog stops the
            // call.
            this.dialog.setOnCancelListener(e -> cancel());
        }
        return this;
    }

    public void cancel() {
        // Does nothing until setDisposable has run, so a cancel before subscription is ignored.
        if (null != disposable) {
            disposable.dispose();
            onCancelled();
            finish();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ApiCallback() {

    }

    public ApiCallback(Dialog dialog) {
        bindDialog(dialog);
    }

    public void showError(int code, String msg) {
        onFailure(new ApiException(code, msg));
        finish();
    }

    public void begin() {
        if (null != dialog) dialog.show();
        onShow();
    }

    public void finish() {
        if (null != dialog) {
            dialog.dismiss();
            // Cleared after dismissing so a repeated finish, such as the one after cancel, does
            // not dismiss twice; onFinish still runs each time.
            this.dialog = null;
        }
        onFinish();
    }

    public void setDisposable(io.reactivex.disposables.Disposable d) {
        disposable = d;
    }

    public void onResult(ResultModel<T> resultModel) {
        Utils.release(this);
        onSuccess(resultModel);
    }

    public void handleError(int code, String msg) {
        Utils.release(this);
        onFailure(new ApiException(code, msg));
    }

    public void onCancelled() {
        onStart();
    }

    public abstract void onSuccess(ResultModel<T> resultModel);

    public abstract void onFailure(ApiException e);

    public void onShow() {

    }

    public void onFinish() {

    }

    public void onStart() {

    }


}

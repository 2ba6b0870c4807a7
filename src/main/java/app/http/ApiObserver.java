/*
 * Bridges an RxJava Observer to an ApiCallback. Subscribing starts the callback, each emitted
 * value is read as a ResultModel and routed by its code, errors become negative local codes, and
 * completion finishes the callback. Server codes 1000 to 1003 also open an alert screen or a VIP
 * dialog, either before the normal callback path or in place of it.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.obbedex.app.R;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.global.AlertActivity;

import app.session.UserCache;
import app.ui.meet.dialog.VipChoiceDialog;
import app.util.NetworkUtils;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ApiObserver<T> implements Observer<T> {

    public final Context context;
    public final ApiCallback callback;
    public io.reactivex.disposables.Disposable disposable;

    public ApiObserver(Context context, ApiCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        this.disposable = d;
        callback.setDisposable(d);
        callback.begin();
    }

    @Override
    public void onComplete() {
        callback.finish();
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // Connectivity is checked first, so with no network every error is reported as -3 whatever
        // its type.
        if (NetworkUtils.isNetworkAvailable(context)) {


            if (t instanceof HttpException) {
                HttpException exception = (HttpException) t;
                String msg = exception.message();
                callback.showError(exception.code(), TextUtils.isEmpty(msg) ? "HTTP" : msg);
            } else if (t instanceof SocketTimeoutException) {
                callback.showError(-2, context.getString(R.string.error_timeout));
            } else if (t instanceof IOException) {
                callback.showError(-4, context.getString(R.string.error_io));
            } else if (t instanceof JsonIOException || t instanceof JsonSyntaxException) {
                callback.showError(-5, context.getString(R.string.error_format));
            } else {
                callback.showError(-1, t.getMessage());
            }

        } else {
            callback.showError(-3, context.getString(R.string.error_no_network));
        }
    }

    @Override
    public void onNext(T value) {
        if (null == value) {
            callback.showError(-4, context.getString(R.string.error_io));
            return;
        }
        // Unchecked cast: the observed type is expected to be a ResultModel, and anything else
        // throws ClassCastException here.
        ResultModel<T> resultModel = (ResultModel<T>) value;

        if (resultModel.getCode() == 1000) {
            AlertActivity.start(context, resultModel);
            // Returns before the callback is told anything, so a 1000 result reaches neither
            // onResult nor handleError.
            return;
        } else if (resultModel.getCode() == 1001) {
            VipChoiceDialog dialog = new VipChoiceDialog(context);
            dialog.setSimpleMode(UserCache.isVip());
            dialog.setNumber(0);
            dialog.setSex(Sex.UNKNOW);
            dialog.setReverse(true);
            dialog.show();
        } else if (resultModel.getCode() == 1002 || resultModel.getCode() == 1003) {
            AlertActivity.start(context, resultModel);
        }

        if (null == callback) {
            return;
        }
        // Only code 0 counts as success; for example 1001 or 5 goes to handleError with the
        // server's message.
        if (resultModel.getCode() == 0) {
            callback.onResult(resultModel);
        } else {
            //业务异常
            callback.handleError(resultModel.getCode(), resultModel.getMsg());
        }
    }
}

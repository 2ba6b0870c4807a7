package app.common;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import app.http.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * One callback shape for the IM SDK's calls (plain, value, send and download callbacks) and for
 * Rx streams. Every outcome ends in onSuccess(T) or onError(ApiException); the latter passes to
 * onFailure unless overridden. Calls without a value give onSuccess(null).
 */
public abstract class ApiSubscriber<T> implements V2TIMCallback, V2TIMSendCallback<T>, V2TIMDownloadCallback,
        Observer<T> {

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onSuccess() {
        onSuccess((T) null);
    }

    @Override
    public void onError(int code, String desc) {
        onError(new ApiException(code, desc));
    }

    public void onError(ApiException e) {
        onFailure(e);
    }

    public void onFailure(ApiException e) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * A stream failure has no server code; it is reported as -1 with the throwable's message.
     */
    @Override
    public void onError(Throwable t) {
        onError(new ApiException(-1, t.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}

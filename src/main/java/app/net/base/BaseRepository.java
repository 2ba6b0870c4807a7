/*
 * Gives each repository a typed Retrofit service and one path for requests. buildRequest wraps the
 * payload in a ReqModel, and the service method returns an Observable. applySchedulers runs that
 * Observable on the IO scheduler, delivers it on the Android main thread and subscribes an
 * ApiObserver that forwards to the callback. An optional lifecycle transformer ends the stream
 * with its bound lifecycle.
 */
package app.net.base;

import com.obbedex.app.App;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import project.app.core.util.AppContext;
import app.http.ApiCallback;
import app.http.ApiObserver;
import app.http.RetrofitClient;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.reflect.ParameterizedType;

public abstract class BaseRepository<T> {

    public RetrofitClient serviceFactory;

    public com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;

    public BaseRepository(com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider) {
        serviceFactory = RetrofitClient.getInstance(App.getInstance());
        this.lifecycleProvider = lifecycleProvider;
    }

    /* 按子类声明的泛型参数创建接口实例 */
    public T createService() {
        // The service type is read from the subclass's generic superclass, so it works only for a
        // direct subclass with a concrete argument, such as extends BaseRepository<UserApi>.
        // Otherwise the cast fails, the error is logged and null is returned.
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            return (T) serviceFactory.create((Class) type.getActualTypeArguments()[0]);
        } catch (Exception e) {
            Logger.e(e, "构建请求出错！");
        }
        return null;
    }

    /* 构建请求通用信息 */
    public ReqModel buildRequest(Object data) {
        return ReqModel.newInstance(AppContext.getContext())
                .setData(data)
                .toSign();
    }

    public <R> Observer<ResultModel<R>> createObserver(ApiCallback callback) {
        return new ApiObserver<>(AppContext.getContext(), callback);
    }

    /**
     * 为 observable 设置调度，有 lifecycleProvider 时一并组合，再用回调订阅
     */
    public <R> Observable<ResultModel<R>> applySchedulers(Observable<ResultModel<R>> observable, ApiCallback<R> callback) {
        Observable<ResultModel<R>> scheduled;
        scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        if (lifecycleProvider != null) {
            scheduled = scheduled.compose(lifecycleProvider);
        }
        scheduled = scheduled.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        scheduled.subscribe(createObserver(callback));
        return scheduled;
    }
}

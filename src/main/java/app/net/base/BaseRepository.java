package app.net.base;

import com.obbedex.app.App;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import app.context.AppContext;
import app.http.ApiCallback;
import app.http.ApiObserver;
import app.http.RetrofitClient;

import d.o.a.j_2;

import f.a.k_2;
import f.a.p;

import java.lang.reflect.ParameterizedType;

/**
 * T must be the service interface given as the subclass's type argument; createService reads it by
 * reflection.
 */
public abstract class BaseRepository<T> {

    public RetrofitClient serviceFactory;

    /**
     * May be null; applySchedulers then skips the lifecycle step.
     */
    public d.r.a.b_2 lifecycleProvider;

    public BaseRepository(d.r.a.b_2 lifecycleProvider) {
        serviceFactory = RetrofitClient.getInstance(App.getInstance());
        this.lifecycleProvider = lifecycleProvider;
    }

    /* 按子类声明的泛型参数创建接口实例 */
    public T createService() {
        try {
            // Needs a parameterized superclass whose first type argument is a concrete class; a
            // raw superclass or a type variable makes a cast throw.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            return (T) serviceFactory.create((Class) type.getActualTypeArguments()[0]);
        } catch (Exception e) {
            // Any failure lands here and createService returns null, so callers must check for
            // null.
            j_2.a(e, "构建请求出错！");
        }
        return null;
    }

    /* 构建请求通用信息 */
    public ReqModel buildRequest(Object data) {
        // setData runs before toSign, so the data is already on the request when toSign is called.
        return ReqModel.newInstance(AppContext.getContext())
                .setData(data)
                .toSign();
    }

    /**
     * R is not tied to the callback, which is taken raw; each call builds a new observer.
     */
    public <R> p<ResultModel<R>> createObserver(ApiCallback callback) {
        return new ApiObserver<>(AppContext.getContext(), callback);
    }

    /**
     * 为 observable 设置调度，有 lifecycleProvider 时一并组合，再用回调订阅
     */
    public <R> k_2<ResultModel<R>> applySchedulers(k_2<ResultModel<R>> observable, ApiCallback<R> callback) {
        k_2<ResultModel<R>> scheduled;
        // Order matters: this step, then the optional lifecycle step, then the second scheduler
        // call wrap the chain in turn.
        scheduled = observable.b(f.a.h.b_2.b());
        if (lifecycleProvider != null) {
            scheduled = scheduled.a(lifecycleProvider);
        }
        scheduled = scheduled.a(f.a.a.b.b_2.a());
        // The chain is subscribed here, so the call starts inside this method; the value returned
        // is that same subscribed chain.
        scheduled.a(createObserver(callback));
        return scheduled;
    }
}

package app.http;

import android.content.Context;

import app.imageloader.ApiUrls;
import app.util.JsonConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import n.I;

/**
 * Process-wide holder of one Retrofit instance and of the service objects it creates.
 */
public class RetrofitClient {

    public static RetrofitClient instance = null;
    public final Map<Class, Object> serviceCache = new ConcurrentHashMap<>();

    public final I retrofit;
    public Context context;


    public RetrofitClient(Context context) {
        this.context = context;
        I.a_2 builder = new I.a_2();
        builder.a(ApiUrls.getBaseUrl());
        builder.a(OkHttpClientFactory.createClient("API的Http请求", ApiUrls.getBaseUrl()));
        builder.a(n.b.a.a_2.a(JsonConfig.gson));
        builder.a(n.a.a.g_2.a());
        retrofit = builder.a();
    }

    public static RetrofitClient getInstance(Context context) {
        // Double-checked so only the first caller builds the client; later context arguments are
        // ignored.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity.
                    instance = new RetrofitClient(context.getApplicationContext());
                }
            }

        }

        return instance;
    }


    public <T> T create(Class<T> service) throws Exception {
        T t = (T) serviceCache.get(service);
        // Lock-free read first; the second check under the lock creates each service interface
        // only once.
        if (t == null) {
            synchronized (serviceCache) {
                t = (T) serviceCache.get(service);
                if (t == null) {
                    t = retrofit.a(service);
                    serviceCache.put(service, t);
                }
            }
        }

        return t;
    }

}

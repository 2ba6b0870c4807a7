/*
 * Process-wide holder of one Retrofit instance. It is built once with the app's base URL, the
 * logging and gzip OkHttp client, Gson conversion and RxJava2 call adapters, and it keeps a cache
 * of created service proxies keyed by interface class.
 */
package app.http;

import android.content.Context;

import app.imageloader.ApiUrls;
import app.util.JsonConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

public class RetrofitClient {

    public static RetrofitClient instance = null;
    public final Map<Class, Object> serviceCache = new ConcurrentHashMap<>();

    public final Retrofit retrofit;
    public Context context;


    public RetrofitClient(Context context) {
        this.context = context;
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read only here, so it stays fixed for the life of the singleton.
        builder.baseUrl(ApiUrls.getBaseUrl());
        builder.client(OkHttpClientFactory.createClient("API的Http请求", ApiUrls.getBaseUrl()));
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.gson));
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // Stores the application context so the singleton does not keep a passed-in
                    // Activity alive.
                    instance = new RetrofitClient(context.getApplicationContext());
                }
            }

        }

        return instance;
    }


    public <T> T create(Class<T> service) throws Exception {
        T t = (T) serviceCache.get(service);
        if (t == null) {
            // The second lookup under the lock keeps two threads from each creating a proxy for
            // the same interface.
            synchronized (serviceCache) {
                t = (T) serviceCache.get(service);
                if (t == null) {
                    t = retrofit.create(service);
                    serviceCache.put(service, t);
                }
            }
        }

        return t;
    }

}

package app.http;

import j.G;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Http Client 工场 . 创建不同的Http Client
 */
public class OkHttpClientFactory {

    /**
     * Builds a new client on each call with its own logger tag.
     */
    public static G createClient(String tag, final String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new TaggedHttpLogger(tag));
        // set your desired log level
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        G.a_2 builder = new G.a_2();
        builder.a(loggingInterceptor);

        builder.a(new GzipRequestInterceptor());
        // Timeouts of 10, 30 and 30 seconds.
        builder.a(10L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        builder.c(30L, TimeUnit.SECONDS);

        // NO_PROXY connects directly, ignoring any system proxy setting.
        builder.a(Proxy.NO_PROXY);
        return builder.a();
    }
}
